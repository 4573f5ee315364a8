/*
 * Shows a pageable list of bargain items, with an auto-rotating banner above it, fetched from one
 * server endpoint. onViewCreated reads the channel and a two-value double array from the
 * arguments. It picks one of two request methods by whether the first value is -1.0, and it makes
 * pull-to-refresh and load-more on the SpringView use the same choice. Each response with a
 * nonzero code replaces or extends the shared dataBeans list, pushes it to the list adapter and
 * passes the banner to addAd. addAd sizes the pager and, on first use, starts the AutoRunAd
 * handler, which rotates captions and pages every three seconds until onDestroy clears it.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.chopper.adapter.ChopperKanPagerAdapter;
import wd.android.wode.wdbusiness.platform.menu.chopper.adapter.ChopperListAdapter;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.listener.ChopperToClickListener;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;
import wd.android.wode.wdbusiness.utils.PickPhotoUtil;
import wd.android.wode.wdbusiness.utils.UIUtils;

/**
 * desction:砍价
 */

public class ChopperKanFragment extends BaseFragment {
    /**
     * Page number, starting at 1. Refresh resets it to 1, and onLoadmore advances it only while it
     * differs from the server's last page.
     */
    private int page=1;
    @Bind(R.id.springView)
    SpringView springView;
    @Bind(R.id.list_recycler)
    RecyclerView listRecycler;
    @Bind(R.id.ad_pager)
    ViewPager adPager;
    private int channel;
    private ChopperBean chopperBean;
    private ChopperKanPagerAdapter chopperPagerAdapter;
    private ChopperListAdapter chopperListAdapter;
    /**
     * Location pair of the tapped item, built just before it is passed to the prompt dialog.
     */
    private double[] doubles;
    /**
     * Items shown by the list adapter. Refresh responses clear it first, load-more responses
     * append to it, and item clicks index into it by adapter position.
     */
    private List<ChopperBean.DataBeanX.DataBean>  dataBeans;
    @Bind(R.id.tv_page_msg)
    TextView tvPageMsg;
    private PlatMainInfo platMainInfo;
    private ArrayList<View> dotViewsList;
    @Bind(R.id.iv_rules)
    ImageView mIvRules;
    private List<ChopperBean.DataBeanX.BannerBean> banner;
    private Map<String, String> mMap = new HashMap<String, String>();
    /**
     * Two-value array from the arguments, read at index 0 and 1 in initView, so the argument must
     * hold at least two entries. It is sent with every reqConsume request and forwarded to the
     * detail screen and the dialog.
     */
    private double[] mdoubles;
    /**
     * Index of the banner whose name is shown in tvPageMsg. It cycles from 0 to banner.size() - 1
     * in AutoRunAd.
     */
    int i = 0;
    @Bind(R.id.rule_rl)
    RelativeLayout mRuleRl;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_chopperkan;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        // getArguments() must be non-null and must carry "mdoubles", or the reads below throw.
        channel = getArguments().getInt("channel");
        mdoubles = getArguments().getDoubleArray("mdoubles");
        final double mdouble=mdoubles[0];
        double d=mdoubles[1];
        Log.d("mdouble0", String.valueOf(mdouble));
        // Compares the text form of the double, so only exactly -1.0 selects reqConsumeNo. For
        // example, -1.0 prints as "-1.0" and takes the first branch, while 0.0 takes reqConsume.
        if (String.valueOf(mdouble).equals("-1.0")){
            reqConsumeNo("" + page, false);
        }else {
            reqConsume("" + page, false);
        }
        // Created once; later calls keep the existing list object that the response callbacks
        // fill.
        if (dataBeans==null){
            dataBeans  = new ArrayList<>();
        }
        listRecycler.setHasFixedSize(false);
        listRecycler.setNestedScrollingEnabled(false);
        // A one-column vertical grid, so items are laid out one per row.
        listRecycler.setLayoutManager(new GridLayoutManager(listRecycler.getContext(),1, GridLayoutManager.VERTICAL,false));
        chopperListAdapter = new ChopperListAdapter(getActivity());
        listRecycler.setAdapter(chopperListAdapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1 with isLoadMore false, so the response
                // replaces the list instead of appending to it.
                page = 1;
                if (String.valueOf(mdouble).equals("-1.0")){
                    reqConsumeNo("" + page, false);
                }else {
                    reqConsume("" + page, false);
                }


            }

            @Override
            public void onLoadmore() {
                // No response has been parsed yet, so the last page is unknown and the footer
                // animation is just stopped.
                if (chopperBean == null) {
                    springView.onFinishFreshAndLoad();
                    return;
                }
                // Example: with last_page 3 and page 2, page becomes 3 and is fetched in append
                // mode. Once page is 3, only the toast is shown.
                if (chopperBean.getData().getLast_page()!=page){
                    page++;
                    if (String.valueOf(mdouble).equals("-1.0")){
                        reqConsumeNo("" + page, true);
                    }else {
                        reqConsume("" + page, true);
                    }

                }else {
                    Toast.makeText(getActivity(), "已没有更多", Toast.LENGTH_SHORT).show();
                    springView.onFinishFreshAndLoad();
                }
            }
        });

        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
    }


    /**
     * Fetches one page with the caller's coordinates. The String parameter shadows the page field.
     * The callback stores the parsed body in chopperBean, which onLoadmore reads for last_page.
     */
    private void reqConsume(String page,final boolean isLoadMore) {

        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/o2o", PlatReqParam.consumeParam("" + page,mdoubles),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        chopperBean = JSON.parseObject(response.body(), ChopperBean.class);
                        // Responses with code 0 leave the list and the banner untouched.
                        if (chopperBean.getCode()!=0){
                            // Append mode adds to dataBeans, and refresh clears it first. Either
                            // way the adapter receives the same list object, holding every item
                            // loaded so far.
                            if (isLoadMore) {
                                dataBeans.addAll(chopperBean.getData().getData());
                                chopperListAdapter.setChopperBeans(dataBeans);
                                chopperListAdapter.notifyDataSetChanged();
                            }else {
                                dataBeans.clear();
                                dataBeans.addAll(chopperBean.getData().getData());
                                chopperListAdapter.setChopperBeans(dataBeans);
                                chopperListAdapter.notifyDataSetChanged();
                            }

                            // The banner field is replaced on each response. AutoRunAd reads its
                            // captions from this field.
                            banner=chopperBean.getData().getBanner();
                            addAd(banner);
                        }
                        // Runs for every response code and ends whichever header or footer
                        // animation started the request.
                        springView.onFinishFreshAndLoad();
                    }
                });

    }
    /**
     * Same flow as reqConsume, but builds its parameters with consumeParamLong and an empty second
     * value instead of the coordinates.
     */
    private void reqConsumeNo(String page,final boolean isLoadMore) {

        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/o2o", PlatReqParam.consumeParamLong("" + page,""),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        chopperBean = JSON.parseObject(response.body(), ChopperBean.class);
                        if (chopperBean.getCode()!=0){
                            if (isLoadMore) {
                                dataBeans.addAll(chopperBean.getData().getData());
                                chopperListAdapter.setChopperBeans(dataBeans);
                                chopperListAdapter.notifyDataSetChanged();
                            }else {
                                dataBeans.clear();
                                dataBeans.addAll(chopperBean.getData().getData());
                                chopperListAdapter.setChopperBeans(dataBeans);
                                chopperListAdapter.notifyDataSetChanged();
                            }

                            banner=chopperBean.getData().getBanner();
                            addAd(banner);
                        }
                        springView.onFinishFreshAndLoad();
                    }
                });

    }

    private void initListener() {
        // The adapter reports the tapped view and the item's position in dataBeans. Only two view
        // ids are handled; any other id does nothing.
        chopperListAdapter.setChopperToClickListener(new ChopperToClickListener() {
            @Override
            public void onClick(View view, int position, int state) {
            switch (view.getId()){
                case  R.id.rllt_root:
                    ChopperBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                    // Opens the item's screen with its o2o id, its distance, and the caller's
                    // coordinates under the key MDOUBLES.
                    startActivity(new Intent(getActivity(), ConsumeMsgActivity.class).putExtra("o2oid",dataBean.getO2o_id()).putExtra("MDOUBLES",mdoubles).putExtra("distance",dataBean.getDistance()));

                    break;
                case R.id.tv_chopper_consume:
                    // The location list must hold at least two values. Index 0 and 1 become the
                    // pair passed to the dialog, together with the caller's pair and the item's
                    // address.
                    List<Double> location = dataBeans.get(position).getLocation();
                    doubles = new double[]{location.get(0),location.get(1)};
                    PickPhotoUtil.promptDialog(getActivity(),doubles,mdoubles,dataBeans.get(position).getAddress());
                    break;

            }


            }
        });

    }
    /**
     * Only the first banner's image URL decides the pager height. The pager adapter and the
     * rotation are created only while their fields are still null.
     */
    public void addAd(List<ChopperBean.DataBeanX.BannerBean> adverts) {
        if (null != adverts&& adverts.size()>0) {
           //按图片地址中的宽*高计算轮播图的高度
            String imagUrl=adverts.get(0).getImage();
            if (!TextUtils.isEmpty(imagUrl)&&imagUrl.contains("?")){
                // Takes the text after the first '?' and splits it at the first '*' into width and
                // height. Example: a URL ending in "?750*300" on a 1080-pixel-wide screen gives
                // 300*1080/750 = 432 pixels, in integer arithmetic with multiplication first. A
                // non-numeric part makes parseInt throw.
                String widthHeight=imagUrl.substring(imagUrl.indexOf("?"));
                String imagWidthHeight=widthHeight.substring(1,widthHeight.length());
                if (imagWidthHeight.contains("*")){
                    String width=imagWidthHeight.substring(0,imagWidthHeight.indexOf("*"));
                    String imagheight=imagWidthHeight.substring(imagWidthHeight.indexOf("*"));
                    String height=imagheight.substring(1,imagheight.length());
                    if (!TextUtils.isEmpty(width)){
                        int screenWidth= UIUtils.getScreenWidth(getActivity());
                        int vpHeight=Integer.parseInt(height)*screenWidth/Integer.parseInt(width);
                        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(screenWidth, vpHeight);
                        adPager.setLayoutParams(rlp);
                    }
                }
            }
            // Later calls create no new adapter, so the pager keeps what it was given on the first
            // call.
            if(chopperPagerAdapter==null){

            chopperPagerAdapter = new ChopperKanPagerAdapter(getActivity(),ChopperKanFragment.this,adverts);
            adPager.setAdapter(chopperPagerAdapter);

                if(autoRunAd==null){
                    // Shows the caption for index i right away; the first rotation message fires
                    // 3000 ms later.
                    tvPageMsg.setText(banner.get(i).getName());
                    autoRunAd=new AutoRunAd(ChopperKanFragment.this);
                    autoRunAd.sendEmptyMessageDelayed(0,3000);
                }
            }
        }

    }

    /**
     * 轮播图自动切换
     */
    public  AutoRunAd autoRunAd;

    /**
     * Handler bound to the looper of the thread that constructs it. Each message advances the
     * banner and re-posts itself, so a single start keeps it running until its messages are
     * removed. It updates the fragment's i, tvPageMsg and adPager directly.
     */
    private class AutoRunAd extends Handler {
        WeakReference<ChopperKanFragment> wr;
        ChopperKanFragment mChopperKanFragment;
        public AutoRunAd(ChopperKanFragment mChopperKanFragment) {
            wr=new WeakReference<ChopperKanFragment>(mChopperKanFragment);
           this.mChopperKanFragment= wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //每三秒切换一张轮播图
            if (i >= banner.size() - 1) {
                i = 0;
            } else {
                i++;
            }
            tvPageMsg.setText(banner.get(i).getName());
            adPager.setCurrentItem(adPager.getCurrentItem() + 1);
            // Re-posting here is what keeps the three-second loop alive.
            sendEmptyMessageDelayed(0,3000);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields and the rule_rl click on the root view returned by BaseFragment;
        // onViewCreated uses these fields next.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields that bind set.
        ButterKnife.unbind(this);
    }

    /**
     * 释放内存
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes all pending messages and callbacks, which stops the three-second loop, then
        // drops the handler reference.
        if(autoRunAd!=null){
            autoRunAd.removeCallbacksAndMessages(null);
            autoRunAd=null;
        }
    }
    @OnClick({ R.id.rule_rl})
    @Override
    public void onClick(View v) {
        // BaseFragment's onClick runs first. A click on rule_rl then opens the rules page with an
        // empty second argument.
        super.onClick(v);
        switch (v.getId()){
            case R.id.rule_rl:
                DetailInstructionActivity.show(getActivity(),"","http://www.shop.example/index.php/api/Bargaining/envelopesRules");
                break;

        }
    }
}
