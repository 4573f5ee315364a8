/*
 * Pages through banner images, loading each with Glide into the inherited iv and falling back to
 * ic_home_vp_bg when a load fails. A tap builds a new IntentBean from the banner's param and
 * passes it to IntentControl.inTentActivity together with the banner's type. setIntentData copies
 * the param's fields into the bean. It converts three string fields to Integer, and only when they
 * are non-empty.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.shuyu.frescoutil.LoadOption;

import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.AdvertCommonTool;
import wd.android.wode.wdbusiness.platform.BaseViewPagerAdapter;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;

public class ChopperKanPagerAdapter extends BaseViewPagerAdapter {

    private Handler handler;
    private AdvertCommonTool commonTool;
    private IntentControl mIntentControl;
    private LoadOption loadOption = new LoadOption();
    private BaseFragment mChopperKanFragment;
    private List<ChopperBean.DataBeanX.BannerBean> banners;

    public ChopperKanPagerAdapter(Context mContext, BaseFragment fragment, List<ChopperBean.DataBeanX.BannerBean> banners) {
        super(mContext);
        mChopperKanFragment=fragment;
        this.banners = banners;
        // The banner list must not be null here, since its size is read right away.
        size=banners.size();
        commonTool=new AdvertCommonTool(mContext);
        mIntentControl = new IntentControl(mContext);
    }

    @Override
    protected View viewCreate(ViewGroup container, int position) {
        Glide.with(mContext).load(banners.get(position).getImage()).error(R.mipmap.ic_home_vp_bg)
                .into(iv);
        // The view is added to the container and also returned, as the pager needs both.
        container.addView(iv);//往容器中添加图片
        iv.setOnClickListener(new OnClick(position));
        return iv;

    }

    private class OnClick implements android.view.View.OnClickListener {

        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(android.view.View view) {
            // A new bean is built on each tap; when the banner has no param, it is sent with none
            // of its fields set here.
            IntentBean intentBean = new IntentBean();
            ChopperBean.DataBeanX.BannerBean banner_bean = banners.get(position);
            if (banner_bean.getParam() != null) {
                ChopperBean.DataBeanX.BannerBean.ParamBean paramBean = banner_bean.getParam();
                setIntentData(intentBean, paramBean);
            }
            // The banner's type chooses the screen that IntentControl opens.
            mIntentControl.inTentActivity(banner_bean.getType(), intentBean);
        }
    }

    /**
     * 传递数据
     *
     * @param paramBean
     */
    private void setIntentData(IntentBean intentBean, ChopperBean.DataBeanX.BannerBean.ParamBean paramBean) {
        // These fields are copied as they are, with no conversion or null check.
        intentBean.setId(paramBean.getId());
        intentBean.setBargaining_goods_id(paramBean.getBargaining_goods_id());
        intentBean.setChanel(paramBean.getChanel());
        intentBean.setMember_id(paramBean.getMember_id());
        intentBean.setSponsor_id(paramBean.getSponsor_id());
        intentBean.setType(paramBean.getType());

        intentBean.setOrder_status(paramBean.getOrder_status());
        intentBean.setOrder_type(paramBean.getOrder_type());
        // A null or empty act_id leaves the bean's value unset. Otherwise the string is parsed, so
        // "12" becomes 12, while a non-numeric value throws NumberFormatException out of the click
        // handler.
        if (paramBean.getAct_id() != null && !paramBean.getAct_id().equals("")) {
            intentBean.setAct_id(Integer.valueOf(paramBean.getAct_id()));
        }
        if (paramBean.getProductActivityType() != null && !paramBean.getProductActivityType().equals("")) {
            // Same rule as act_id: empty is skipped, and anything else must parse as an integer.
            intentBean.setProductActivityType(Integer.valueOf(paramBean.getProductActivityType()));
        }
        if (paramBean.getGoods_spec_price_id() !=null && !paramBean.getGoods_spec_price_id().equals("")){
            // Same rule as act_id, applied to the spec price id.
            intentBean.setGoods_spec_price_id(Integer.valueOf(paramBean.getGoods_spec_price_id()));
        }
    }
}
