/*
 * Pages through food-street categories; each page shows a circular logo above its title. setTitle
 * supplies the list, getCount is 0 while it is null, and setTitle does not notify the pager.
 * instantiateItem inflates a fresh page, loads the logo with a default mipmap on error, adds the
 * view to the container and returns that view as the page key. isViewFromObject matches the key by
 * identity, and destroyItem removes that same view.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.bean.FoodStreetBean;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class ClipAdapter extends PagerAdapter {
    private Context context;
    private List<FoodStreetBean.DataBean.TitleBean> title;

    private int[] imageIdArray = {R.mipmap.icon_login_logo, R.mipmap.icon_login_logo, R.mipmap.icon_login_logo, R.mipmap.icon_login_logo};
    private String[] name = {"生鲜水果", "休闲零食", "奶品水饮", "厨房用油"};
    OnFoodVpListener onFoodVpListener;

    public ClipAdapter(Context context) {
        this.context = context;
    }

    public void setTitle(List<FoodStreetBean.DataBean.TitleBean> title) {
        this.title = title;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return title == null ? 0 : title.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new view is inflated for every page; no views are reused between pages.
        View view = View.inflate(context, R.layout.viewpager_item, null);
        CircleImageView imageView = (CircleImageView) view.findViewById(R.id.iv);
        TextView name_tv = (TextView) view.findViewById(R.id.name_tv);
        Glide.with(context).load(title.get(position).getLogo())
                .error(R.mipmap.ic_home_vp_bg)
                .into(imageView);

        name_tv.setText(title.get(position).getTitle());

        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public interface OnFoodVpListener {
        public void onSelect();
    }
}
