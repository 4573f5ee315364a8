/*
 * Shows a list of image URLs in a pager with Glide, on top of BaseViewPagerAdapter, which supplies
 * the image view iv and uses size as the page count. The constructor sets size from the list and
 * builds an AdvertCommonTool and an IntentControl from the context. viewCreate loads the URL for a
 * position, falling back to a local placeholder on error, then adds and returns iv. setIntentData
 * copies a banner parameter's fields into an IntentBean, parsing three string fields into
 * integers.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.shuyu.frescoutil.LoadOption;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.AdvertCommonTool;
import wd.android.wode.wdbusiness.platform.BaseViewPagerAdapter;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;

public class DiamoneViewPageAdapter extends BaseViewPagerAdapter {

    private Handler handler;
    private BaseActivity mBaseActivity;
    private AdvertCommonTool commonTool;
    private ArrayList<String> image;
    private IntentControl mIntentControl;

    public DiamoneViewPageAdapter(Context mContext, BaseActivity mBaseActivity, ArrayList<String> image) {
        super(mContext);
        this.mBaseActivity = mBaseActivity;
        this.image = image;
        // size must match the list length because position indexes image directly in viewCreate.
        size = image.size();
        commonTool = new AdvertCommonTool(mContext);
        mIntentControl = new IntentControl(mContext);
    }

    private LoadOption loadOption = new LoadOption();

    @Override
    protected View viewCreate(ViewGroup container, final int position) {
        // The placeholder replaces the image only when the load fails.
        Glide.with(mContext)
                .load(image.get(position))
                .error(R.mipmap.ic_home_vp_bg)
                .into(iv);
        container.addView(iv);
        return iv;
    }


    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Plain fields are copied as they are. act_id, productActivityType and goods_spec_price_id are
     * parsed only when non-null and non-empty, so an empty value leaves the bean untouched while
     * "12" sets 12. A non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    private void setIntentData(IntentBean intentBean, ChopperBean.DataBeanX.BannerBean.ParamBean param) {
        intentBean.setId(param.getId());
        intentBean.setBargaining_goods_id(param.getBargaining_goods_id());
        intentBean.setChanel(param.getChanel());
        intentBean.setMember_id(param.getMember_id());
        intentBean.setSponsor_id(param.getSponsor_id());
        intentBean.setType(param.getType());
        intentBean.setOrder_status(param.getOrder_status());
        intentBean.setOrder_type(param.getOrder_type());
        if (param.getAct_id() != null && !param.getAct_id().equals("")) {
            intentBean.setAct_id(Integer.valueOf(param.getAct_id()));
        }
        if (param.getProductActivityType() != null && !param.getProductActivityType().equals("")) {
            intentBean.setProductActivityType(Integer.valueOf(param.getProductActivityType()));
        }
        if (param.getGoods_spec_price_id() != null && !param.getGoods_spec_price_id().equals("")) {
            intentBean.setGoods_spec_price_id(Integer.valueOf(param.getGoods_spec_price_id()));
        }
    }
}
