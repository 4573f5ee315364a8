/*
 * Shows a searchable product list with sort tabs, pull-to-refresh and paging. init reads the
 * intent extras and sends the first request. shuntToReq routes every later request, from sort
 * taps, typed text, refresh and load-more, to reqInfo for goods when search_type is absent, or to
 * reqBrand when it is "brand". The tab methods set the shared sort, direct and icon fields, and
 * the next request reads them. A page-1 response replaces the list and later pages append to it,
 * while onLoadmore reads the last stored response to choose the next page number.
 */
package wd.android.wode.wdbusiness.platform.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.VoiceToBuyTool;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatBrandSearchListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSearchInfo;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

/**
 * 搜索
 */
public class PlatSearchActivity extends SwipeBackActivity implements SpringView.OnFreshListener, TextWatcher, View.OnClickListener, VoiceToBuyTool.VoiceToBuyToolCallBack{

    @Bind(R.id.springview)
    SpringView springView;

    @Bind(R.id.recycler)
    RecyclerView recycler;

    @Bind(R.id.header)
    RecyclerViewHeader header;

    @Bind(R.id.ad)
    ViewPager ad;

    @Bind(R.id.tv_zh)
    TextView tv_zh;

    @Bind(R.id.tv_jg)
    TextView tv_jg;

    @Bind(R.id.xl)
    TextView tv_xl;

    @Bind(R.id.search_bar)
    LinearLayout search_bar;

    @Bind(R.id.msg_num)
    CircleView msgNum;

    @Bind(R.id.search)
    ClearEditText search;

    private PopupWindow popupWindow;

    /**
     * Title-bar views returned by initPlatTitle. Index 3 shows recognized voice text, and index 5
     * is made visible and routed to this activity's onClick.
     */
    private View[] textViews;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_search;
    }

    private final String EMPTY = "";

    private Chronometer chronometer;
    private String duration;
    private boolean isCancel;
    /**
     * Both hold -1 when the intent extra is absent, and toReqInfo treats -1 as "no filter".
     */
    private int category_id, brand_id;
    /**
     * Current search text, replaced on every edit. reqInfo compares it with the keyword captured
     * in each request, so replies to older text are dropped.
     */
    private String type, keyWord = EMPTY;
    /**
     * Backing list of the goods adapter. A page-1 response clears it, and later pages add to it.
     */
    private ArrayList<PlatSearchInfo.Data.data> datas = new ArrayList<>();
    private ArrayList<PlatBrandSearchListInfo.Data.data> brandDatas = new ArrayList<>();
    private PlatSearchAdapter platSearchAdapter;
    private PlatBrandSearchAdapter platBrandSearchAdapter;
    /**
     * Last goods and brand responses. onLoadmore reads their total and current page from these.
     */
    private PlatSearchInfo platSearchInfo;
    private PlatBrandSearchListInfo platBrandSearchListInfo;
    /**
     * Endpoint chosen in init from search_type, and reqBrand posts to it. Any search_type other
     * than null or "brand" leaves it empty.
     */
    private String URL = "";
    private String actType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private float alpha = 1;

    private void init() {
        textViews = initPlatTitle("搜索");

        // The title view at index 3 gets no click listener, while index 5 is shown and handled by
        // onClick.
        textViews[3].setOnClickListener(null);
        textViews[5].setOnClickListener(this);
        textViews[5].setVisibility(View.VISIBLE);

        category_id = getIntent().getIntExtra("category_id",-1);
        brand_id = getIntent().getIntExtra("brand_id",-1);
        type = getIntent().getStringExtra("type");
        if(getIntent().getStringExtra("act_type")!=null){
            actType = getIntent().getStringExtra("act_type");
        }
        mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));


        // This view carries the same id as the bound search field. The watcher is added before the
        // word extra is applied, so that setText runs afterTextChanged and keyWord already holds
        // the word when init sends its last request.
        ClearEditText viewById = (ClearEditText) findViewById(R.id.search);
        viewById.addTextChangedListener(this);

        if(getIntent().getStringExtra("search_type") == null){
            URL = "http://www.mall.example/index.php/api/goods/goodsFliter";
        }else if(getIntent().getStringExtra("search_type").equals("brand")){
            URL = "http://www.mall.example/index.php/api/brand/goods";
        }
        if(getIntent().getStringExtra("word")!=null){
            search.setText(getIntent().getStringExtra("word"));
        }

        platMsg();

        // Without an init extra, the composite tab is highlighted and sort and direct are cleared
        // before the first load.
        if(getIntent().getStringExtra("init")==null){
            setZhongheCompoundDrawables();
        }
        shuntToReq("1",true,false);
    }

    // Brand searches go to the brand endpoint, all others to the goods filter
    private void shuntToReq(String page, boolean isWait, boolean isload) {
        if(getIntent().getStringExtra("search_type") == null){
            toReqInfo(keyWord,category_id,brand_id,sort,direct,page,isWait,isload);
        }else if(getIntent().getStringExtra("search_type").equals("brand")){
            reqBrand(page,"20",isWait,isload);
        }
    }
    /**
     * category_id takes precedence over brand_id. With category 5 and brand 7, only "5" is sent
     * and the brand slot stays empty; with both at -1, neither filter is sent. The page size "20"
     * matches the 20 per page that onLoadmore assumes.
     */
    private void toReqInfo(String keyword, int category_id, int brand_id, String sort, String direc, String page, boolean isWait, boolean isload) {
        if(-1!=category_id){
            reqInfo(keyword,""+category_id,"",sort,direc,page,"20",isWait,isload);
        }else if(-1!=brand_id){
            reqInfo(keyword,"",""+brand_id,sort,direc,page,"20",isWait,isload);
        }else{
            reqInfo(keyword,"","",sort,direc,page,"20",isWait,isload);
        }
    }


    /**
     * Posts the goods filter request with the given keyword, filters, sort and page. A null type
     * is sent as an empty string, and actType is always included.
     */
    private void reqInfo(final String keyword, String category_id, String brand_id, String sort, String direc, String page, String pagesize, boolean isWait, final boolean isload) {

        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/goods/goodsFliter", PlatReqParam.goodsfliterParam(keyword,category_id,brand_id,type!=null?type:"",sort,direc,page,pagesize,actType),isWait, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // The reply is applied only if keyword still equals the current text. For example,
                // typing "ab" sends requests for "a" and then "ab"; if the "a" reply arrives last,
                // it is dropped so it cannot overwrite the newer list.
                if(!keyword.equals(keyWord)){
                    return;
                }
                platSearchInfo = JSON.parseObject(response.body(), PlatSearchInfo.class);
                // Only a response whose code is non-zero is applied to the list.
                if(platSearchInfo.getCode()!=0){
                    ArrayList<PlatSearchInfo.Data.data> data = platSearchInfo.getData().getData();

                    // Load-more appends to datas and reuses platSearchAdapter, so a page-1
                    // response must already have created that adapter.
                    if(isload){
                        datas.addAll(data);
                        platSearchAdapter.setData(datas);
                        platSearchAdapter.notifyDataSetChanged();
                    }else{
                        // A page-1 result empties the list and then rebuilds the layout manager,
                        // the header attachment and the adapter around it.
                        datas.clear();
                        datas.addAll(data);

                        recycler.setLayoutManager(new LinearLayoutManager(PlatSearchActivity.this,LinearLayoutManager.VERTICAL,false));
                        header.attachTo(recycler);
                        platSearchAdapter = new PlatSearchAdapter(PlatSearchActivity.this,datas,0);
                        recycler.setAdapter(platSearchAdapter);
                    }
                }
            }
        });
    }

    /**
     * Fetches one page of a brand's goods, reading brand_id from the intent again; it is sent as
     * "-1" if absent. The typed keyword and the sort state are not part of this request.
     */
    private void reqBrand(String page, String pagesize, boolean isWait, final boolean isload) {
        basePresenter.getReqUtil().post(URL, PlatReqParam.platSearchBrandParam(getIntent().getIntExtra("brand_id",-1)+"",page,pagesize),isWait, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                platBrandSearchListInfo = JSON.parseObject(response.body(), PlatBrandSearchListInfo.class);
                if(platBrandSearchListInfo.getCode()!=0){
                    ArrayList<PlatBrandSearchListInfo.Data.data> data = platBrandSearchListInfo.getData().getData();

                    if(isload){
                        brandDatas.addAll(data);
                        platBrandSearchAdapter.setData(brandDatas);
                        platBrandSearchAdapter.notifyDataSetChanged();
                    }else{
                        brandDatas.clear();
                        brandDatas.addAll(data);

                        recycler.setLayoutManager(new LinearLayoutManager(PlatSearchActivity.this,LinearLayoutManager.VERTICAL,false));
                        header.attachTo(recycler);
                        platBrandSearchAdapter = new PlatBrandSearchAdapter(PlatSearchActivity.this,brandDatas,0);
                        recycler.setAdapter(platBrandSearchAdapter);
                    }
                    // After a brand response is applied, the refresh/load indicator is closed and
                    // the unread message count is fetched again.
                    springView.onFinishFreshAndLoad();
                    platMsg();
                }
            }
        });
    }

    /**
     * Sort field and direction that shuntToReq passes to the goods request. The three tab methods
     * below are the only code that changes them.
     */
    private String sort = "",direct = "";

    /**
     * The zh, xl and jg tabs each update the sort state and then reload page 1 with the wait flag.
     * The pp id and any other id only reach the super call.
     */
    @OnClick({R.id.zh,R.id.xl,R.id.jg,R.id.pp})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.zh:
                setZhongheCompoundDrawables();
                shuntToReq("1",true,false);
                break;
            case R.id.xl:
                setXiaoLiang();
                shuntToReq("1",true,false);
                break;
            case R.id.jg:
                setJiageCompoundDrawables();
                shuntToReq("1",true,false);
                break;
            default:
                break;
        }
    }

    /**
     * Icons currently shown on the composite and price tabs. setJiageCompoundDrawables reads
     * jiageResouce to decide the next price direction.
     */
    private int zhongheResouce = R.mipmap.icon_zh_click ;
    private int jiageResouce = R.mipmap.icon_jige_unclick;

    /**
     * Clears sort and direct and puts the price icon back to its unclicked image, so the next
     * price tap starts again at desc.
     */
    private void setZhongheCompoundDrawables() {
        //针对图片进行设置位置，颜色变化等等
        zhongheResouce = R.mipmap.icon_zh_click;
        Drawable img_off = getResources().getDrawable(zhongheResouce);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        tv_zh.setCompoundDrawables(null, null, img_off, null);
        tv_zh.setTextColor(getResources().getColor(R.color.color_ea3c4a));
        sort = "";
        direct = "";

        jiageResouce = R.mipmap.icon_jige_unclick;

        tv_jg.setTextColor(Color.BLACK);
        Drawable img_off_ = getResources().getDrawable(R.mipmap.icon_jige_unclick);
        img_off_.setBounds(0, 0, img_off_.getMinimumWidth(), img_off_.getMinimumHeight());
        tv_jg.setCompoundDrawables(null, null, img_off_, null);
        tv_xl.setTextColor(Color.BLACK);
    }
    /**
     * Sorts by "sold" with no direction, greys the other tabs and resets the price icon the same
     * way.
     */
    private void setXiaoLiang() {
        sort = "sold";
        tv_xl.setTextColor(getResources().getColor(R.color.color_ea3c4a));
        direct = "";
        tv_zh.setTextColor(Color.BLACK);
        tv_jg.setTextColor(Color.BLACK);

        jiageResouce = R.mipmap.icon_jige_unclick;

        Drawable img_off_ = getResources().getDrawable(jiageResouce);
        img_off_.setBounds(0, 0, img_off_.getMinimumWidth(), img_off_.getMinimumHeight());
        tv_jg.setCompoundDrawables(null, null, img_off_, null);

        zhongheResouce = R.mipmap.icon_zh_unclick ;

        Drawable img_off = getResources().getDrawable(zhongheResouce);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        tv_zh.setCompoundDrawables(null, null, img_off, null);
        tv_zh.setTextColor(Color.BLACK);
    }
    private void setJiageCompoundDrawables() {
        sort = "price";
        tv_jg.setTextColor(getResources().getColor(R.color.color_ea3c4a));
        // Price taps alternate direction. From unclicked or click2 the next state is desc with
        // click1; from click1 it is asc with click2. Three taps in a row therefore give desc, asc,
        // desc.
        if(jiageResouce==R.mipmap.icon_jige_unclick||jiageResouce==R.mipmap.icon_jige_click2){
            direct = "desc";
            jiageResouce = R.mipmap.icon_jige_click1;
        }else if(jiageResouce==R.mipmap.icon_jige_click1){
            direct = "asc";
            jiageResouce = R.mipmap.icon_jige_click2;
        }
        Drawable img_off = getResources().getDrawable(jiageResouce);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        tv_jg.setCompoundDrawables(null, null, img_off, null);

        zhongheResouce = R.mipmap.icon_zh_unclick ;

        Drawable zh_img_off = getResources().getDrawable(zhongheResouce);
        zh_img_off.setBounds(0, 0, zh_img_off.getMinimumWidth(), zh_img_off.getMinimumHeight());
        tv_zh.setCompoundDrawables(null, null, zh_img_off, null);
        tv_zh.setTextColor(Color.BLACK);
        tv_xl.setTextColor(Color.BLACK);
    }

    @Override
    public void onRefresh() {
        springView.onFinishFreshAndLoad();
        shuntToReq("1",true,false);
    }

    @Override
    public void onLoadmore() {
        // Whichever response type matches search_type is read here for its total and page. If none
        // is stored yet, the load indicator is just closed.
        int total = 0,current = 0;
        // If search_type is neither null nor "brand", total stays 0, so the check below reports
        // that there are no more pages.
        if(getIntent().getStringExtra("search_type") == null){
            if(platSearchInfo == null){
                springView.onFinishFreshAndLoad();
                return;
            }
            total = platSearchInfo.getData().getTotal();
            current = platSearchInfo.getData().getCurrent_page()+1;
        }else if(getIntent().getStringExtra("search_type").equals("brand")){
            if(platBrandSearchListInfo == null){
                springView.onFinishFreshAndLoad();
                return;
            }
            total = platBrandSearchListInfo.getData().getTotal();
            current = platBrandSearchListInfo.getData().getCurrent_page()+1;
        }

        // A total below one page of 20, or pages of 20 already covering the total, means no further
        // page is requested. Otherwise the next page is current_page + 1, so after page 2 it asks for "3".
        if(total<20 || (current-1)*20>=total){
            showToast("已没有更多");
            springView.onFinishFreshAndLoad();
        }else{
            shuntToReq(current+"",true,true);
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit stores the new text and reloads page 1 without the wait flag that the other
        // reloads pass.
        keyWord = s.toString();
        shuntToReq("1",false,false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getResult(final String result) {

        // Two fixed recognizer messages each get their own toast. Any other result is taken as
        // recognized speech and written to title view 3 through runOnUiThread.
        if(result.equals("没有匹配的识别结果")){
            Toast.makeText(this, "语音信息识别不清晰", Toast.LENGTH_SHORT).show();
        }else if(result.equals("音频问题")){
            Toast.makeText(this, "麦克风被占用了,请关闭其他使用麦克风的应用", Toast.LENGTH_LONG).show();
        }else{
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    ((TextView)textViews[3]).setText(result);
                }
            });

        }
    }
    /**
     * Refreshes the unread message badge in msgNum. It is called from init and after each applied
     * brand response.
     */
    protected void platMsg(){
        msgUnRead.getMsg(basePresenter,msgNum);
    }

}
