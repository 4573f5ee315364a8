/*
 * Pages through banner images. The page count is set from the banner list in the constructor. Each
 * page loads its image into the inherited iv with Fresco, adds it to the container and attaches a
 * click handler that passes the banner to AdvertCommonTool.jumpToMarks.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.AdvertCommonTool;
import wd.android.wode.wdbusiness.platform.BaseViewPagerAdapter;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperFramBean;

public class ChopperFramPagerAdapter extends BaseViewPagerAdapter  {

    private Handler handler;
    private AdvertCommonTool commonTool;
    /**
     * One LoadOption is shared by all pages; viewCreate overwrites its uri and default image
     * before each load.
     */
    private LoadOption loadOption = new LoadOption();
    private BaseFragment mChopperKanFragment;
    private List<ChopperFramBean.DataBeanX.BannerBean> banners;

    public ChopperFramPagerAdapter(Context mContext, BaseFragment fragment, List<ChopperFramBean.DataBeanX.BannerBean> banners) {
        super(mContext);
        mChopperKanFragment=fragment;
        this.banners = banners;
        // The banner list must not be null here, since its size is read right away.
        size=banners.size();
        commonTool=new AdvertCommonTool(mContext);
    }

    @Override
    protected View viewCreate(ViewGroup container, int position) {
        loadOption.setUri(banners.get(position).getImage());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(iv, loadOption);
        // The view is added to the container and also returned, as the pager needs both.
        container.addView(iv);//往容器中添加图片
        iv.setOnClickListener(new OnClick(position));
        return iv;

    }

    /**
     * Keeps the page position so that a tap looks up the banner for that page at click time.
     */
    private class OnClick implements android.view.View.OnClickListener {

        private int position;

        public OnClick(int position) {
            this.position = position;
        }


        @Override
        public void onClick(android.view.View view) {
            // Any exception from the lookup or the jump is caught and printed, so a failing banner
            // tap does not end the app.
            try{
                ChopperFramBean.DataBeanX.BannerBean banner_bean = banners.get(position);
                commonTool.jumpToMarks(banner_bean);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
