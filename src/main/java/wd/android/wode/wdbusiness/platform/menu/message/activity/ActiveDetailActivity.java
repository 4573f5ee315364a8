/*
 * Shows the details of one promotion, identified by the "id" intent extra: an optional banner
 * image on top and a list filled from the promotionIndex response. onCreate reads the id, sets up
 * the list and pull-to-refresh in initView, then calls initData. initData requests the data, sets
 * the title and banner, hands two lists to ActiveDetailAdapter and ends the refresh animation.
 * Pulling down calls onRefresh, which repeats the same request.
 */
package wd.android.wode.wdbusiness.platform.menu.message.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.adapter.ActiveDetailAdapter;
import wd.android.wode.wdbusiness.platform.menu.message.bean.PromotionIndexBean;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class ActiveDetailActivity extends BaseActivity implements SpringView.OnFreshListener {
    @Bind(R.id.active_rv)
    RecyclerView mActiveRv;
    @Bind(R.id.title_iv)
    ImageView mTitleIv;
    @Bind(R.id.nodata_msg)
    TextView mNodataMsg;
    @Bind(R.id.nodata_ll)
    LinearLayout mNodataLl;
    @Bind(R.id.springview)
    SpringView mSpringview;
    private PromotionIndexBean mPromotionindexbean;
    private ActiveDetailAdapter mActiveDetailAdapter;
    /**
     * Kept so that onRefresh can repeat the request for the same promotion.
     */
    private String id;

    @Override
    public int layoutResId() {
        return R.layout.activity_active_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        initView();
        initData(id);
    }

    private void initView() {
        mActiveRv.setFocusableInTouchMode(false);
        mActiveRv.requestFocus();
        mActiveRv.setHasFixedSize(false);
        mActiveRv.setNestedScrollingEnabled(false);
        // A grid with one span lays the items out as a single vertical column.
        mActiveRv.setLayoutManager(new GridLayoutManager(mActiveRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
        mActiveDetailAdapter = new ActiveDetailAdapter(this, this);
        mActiveRv.setAdapter(mActiveDetailAdapter);
        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(this);
        mSpringview.setEnableHeader(true);
        // Only the header is enabled, which matches onRefresh doing work while onLoadmore does
        // none.
        mSpringview.setEnableFooter(false);
        mSpringview.setHeader(new DefaultHeader(this));
        mSpringview.setFooter(new DefaultFooter(this));
    }

    private void initData(String id) {
        basePresenter.getReqUtil().get("http://www.api.example/index.php/api/Promotion/promotionIndex", PlatReqParam.promotionTitle(id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mPromotionindexbean = JSON.parseObject(response.body(), PromotionIndexBean.class);
                // A code of 0 keeps a fixed title and shows the server message as a toast instead
                // of filling the page.
                if (mPromotionindexbean.getCode() == 0) {
                    setToolbarTitle("消息详情");
                    showToast(mPromotionindexbean.getMsg());
                    // Both branches end the refresh so the header stops its animation after a
                    // pull.
                    mSpringview.onFinishFreshAndLoad();
                } else {
                    setToolbarTitle(mPromotionindexbean.getData().getTitle());
                    // An empty logo string hides the banner; the sizing below is applied only when
                    // there is an image.
                    if (mPromotionindexbean.getData().getLogo().equals("")) {
                        mTitleIv.setVisibility(View.GONE);
                    } else {
                        mTitleIv.setVisibility(View.VISIBLE);
                        int screenWidth = BitmapUtil.getScreenWith(ActiveDetailActivity.this);
                        ViewGroup.LayoutParams lp = mTitleIv.getLayoutParams();
                        lp.width = screenWidth;
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mTitleIv.setLayoutParams(lp);
                        mTitleIv.setMaxWidth(screenWidth);
                        // Bounds are the screen width across and up to three widths tall. On a
                        // 1080 wide screen Glide is asked for 1080 by 3240, while the view's
                        // height stays wrap_content.
                        mTitleIv.setMaxHeight(screenWidth * 3);
                        Glide.with(ActiveDetailActivity.this).load(mPromotionindexbean.getData().getLogo()).override(screenWidth, screenWidth * 3).into(mTitleIv);
                    }
                    List<PromotionIndexBean.DataBeanX.JumpParamBean> jump_param = mPromotionindexbean.getData().getJump_param();
                    List<PromotionIndexBean.DataBeanX.ShopTitleBean> shop_title = mPromotionindexbean.getData().getShop_title();
                    // The adapter receives both lists together, and notifyDataSetChanged makes the
                    // list redraw with them.
                    mActiveDetailAdapter.setData(jump_param, shop_title);
                    mActiveDetailAdapter.notifyDataSetChanged();
                    mSpringview.onFinishFreshAndLoad();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        initData(id);
    }

    @Override
    public void onLoadmore() {

    }
}
