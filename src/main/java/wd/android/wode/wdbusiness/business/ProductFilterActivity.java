/*
 * Shows a product category screen whose title and product image come from the launching intent.
 * The four tabs act as a single-choice row: onClick maps each tab id to an index, and tabsSwitch
 * recolors all four. The good image opens GoodDetailsActivity with a fixed product chosen by the
 * title. The search view opens the search dialog tagged "type".
 */
package wd.android.wode.wdbusiness.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.details.GoodDetailsActivity;

/**
 * 描述：商品筛选
 */

public class ProductFilterActivity extends BaseActivity {
    @Bind(R.id.tab1)
    TextView tab1;
    @Bind(R.id.tab2)
    TextView tab2;
    @Bind(R.id.tab3)
    TextView tab3;
    @Bind(R.id.tab4)
    TextView tab4;
    @Bind(R.id.good)
    ImageView good;

    private TextView[] textViews;
    private String title;
    private SearchDialogFragment searchDialogFragment;

    @Override
    public int layoutResId() {
        return R.layout.activity_product_filter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        initTitle(title);
        // The "good" extra carries a drawable resource id set by the caller.
        int goodIcon = getIntent().getIntExtra("good", -1);
        good.setImageResource(goodIcon);
        // The array order matches the indices onClick passes to tabsSwitch, tab1 at 0 through tab4
        // at 3.
        textViews = new TextView[4];
        textViews[0] = tab1;
        textViews[1] = tab2;
        textViews[2] = tab3;
        textViews[3] = tab4;
        searchDialogFragment = new SearchDialogFragment();
    }

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.search, R.id.good})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search:
                Bundle bundle = new Bundle();
                // "type" is one of the two values SearchDialogFragment maps to the goods search
                // parameters.
                bundle.putString("from","type");
                searchDialogFragment.setArguments(bundle);
                searchDialogFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.tab1:
                tabsSwitch(0);
                break;
            case R.id.tab2:
                tabsSwitch(1);
                break;
            case R.id.tab3:
                tabsSwitch(2);
                break;
            case R.id.tab4:
                tabsSwitch(3);
                break;
            case R.id.good:
                // The product is chosen by exact title match; any title other than these two
                // leaves the tap without effect.
                if (title.equals("汽车专用"))
                    startActivity(new Intent(this, GoodDetailsActivity.class)
                        .putExtra("name","汽车空气净化宝-激情系列8(汽车专用)")
                        .putExtra("goodid","90097"));
                else if (title.equals("家具专用")) {
                    startActivity(new Intent(this, GoodDetailsActivity.class)
                            .putExtra("name", "纳米空气净化宝-007尊享系列(家具专用)")
                            .putExtra("goodid","90096"));
                }
                break;
            default:
                break;
        }
    }

    private void tabsSwitch(int num) {
        // Every tab is repainted on each call, so the previous selection needs no tracking, e.g.
        // tabsSwitch(2) gives tab3 color_e70012 and tab1, tab2 and tab4 color_333333.
        for (int i = 0; i < 4; i++) {
            if (num == i) {
                textViews[i].setTextColor(getResources().getColor(R.color.color_e70012));
            } else {
                textViews[i].setTextColor(getResources().getColor(R.color.color_333333));
            }
        }
    }
}
