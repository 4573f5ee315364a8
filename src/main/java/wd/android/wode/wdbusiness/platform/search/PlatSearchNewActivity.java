/*
 * Runs a product search screen: it reads search options from the launching Intent, sends page
 * requests through basePresenter's request util, and fills recycler with either goods results or
 * brand results. shuntToReq is the single entry point: an absent search_type goes through
 * toReqInfo and reqInfo, search_type "brand" goes to reqBrand, and any other value sends nothing.
 * Sort taps, pull-to-refresh, load-more and edits to the search field all funnel into it with a
 * page number and an append flag. keyWord, sort and direct are shared state read at send time, and
 * each response is dropped unless keyWord still equals the value it was sent with.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatBrandSearchListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSearchInfo;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

/**
 * 搜索页面
 */

public class PlatSearchNewActivity extends SwipeBackActivity implements SpringView.OnFreshListener,TextWatcher,View.OnClickListener,VoiceToBuyTool.VoiceToBuyToolCallBack {

    /**
     * init and initListener use these fields directly, so they must already be bound by the time
     * super.onCreate returns.
     */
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
    @Bind(R.id.et_search)
    TextView et_search;
    @Bind(R.id.img_voice)
    ImageView img_voice;

    /**
     * category_id and brand_id stay -1 when the Intent lacks the extra, and toReqInfo treats -1 as
     * absent.
     */
    private int category_id;
    private int brand_id;
    private String type;//热词搜索
    /**
     * Views returned by initPlatTitle. Index 3 must be a TextView because getResult casts it, and
     * index 5 routes its clicks to onClick.
     */
    private View[] textViews;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_new_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init runs after super.onCreate and before initListener; both read bound views, and init
        // also sends the first page-1 request.
        super.onCreate(savedInstanceState);
        init();
        initListener();
    }

    @Bind(R.id.search_content_back)
    ImageView search_content_back;
    @Bind(R.id.lk_search)
    ImageView mLkSearch;
    private Chronometer chronometer;
    private boolean isCancel;
    private String duration;

    private void initListener() {
        // The back arrow closes this screen without setting a result.
        search_content_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap inflates a new popup menu. Focusable is passed as true and outside touch is
        // enabled, so touching outside dismisses it.
        mLkSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 全局弹出框
                View contentView = LayoutInflater.from(PlatSearchNewActivity.this).inflate(R.layout.popupwindow_basecontent, null);
                PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                popWnd.showAsDropDown(mLkSearch, 0, 0, Gravity.START | Gravity.END);   // 指定位置

                // The three menu entries are looked up in the popup's own content view, not in the
                // activity layout.
                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView msgNumTv = (TextView) contentView.findViewById(R.id.msg_num_tv);

                // 弹出框点击事件 home  相关消息  客服
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each entry dismisses the popup before starting its target screen.
                        popWnd.dismiss();
                        // PlatMainActivity receives "from" as "curprice" here and as "message"
                        // from the message entry; the customer-service entry opens
                        // PlatWebChatActivity with no extras.
                        startActivity(new Intent(PlatSearchNewActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(PlatSearchNewActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(PlatSearchNewActivity.this, PlatWebChatActivity.class));
                    }
                });
            }
        });

    }

    private void init() {
        // Title setup comes first so textViews exists before its listeners and visibility are
        // changed.
        textViews = initPlatTitle("搜索");
        textViews[3].setOnClickListener(null);//禁止弹出框
        textViews[5].setOnClickListener(this);//显示搜索条
        textViews[5].setVisibility(View.VISIBLE);

        // Launch options are read before any request, because shuntToReq and toReqInfo depend on
        // them.
        category_id = getIntent().getIntExtra("category_id", -1);
        brand_id = getIntent().getIntExtra("brand_id", -1);
        type = getIntent().getStringExtra("type");
        // actType stays EMPTY unless act_type is supplied, and it is passed to every goods filter
        // request.
        if(getIntent().getStringExtra("act_type")!=null)
        {
            actType = getIntent().getStringExtra("act_type");
        }

        mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);

        // springView calls back into onRefresh and onLoadmore through this listener.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // Typing goes through the ClearEditText with id search, a different view from et_search,
        // so afterTextChanged fires only for that field.
        ClearEditText clearEditText = (ClearEditText) findViewById(R.id.search);
        clearEditText.addTextChangedListener(this);

        // URL is read only by reqBrand; reqInfo posts to its own fixed address. With any
        // search_type other than null or "brand", URL stays EMPTY.
        if (getIntent().getStringExtra("search_type") == null)
        {
            URL = "http://shop.example/index.php/api/goods/goodsFliter";
        } else if (getIntent().getStringExtra("search_type").equals("brand"))
        {
            URL = "http://shop.example/index.php/api/brand/goods";
        }

        // A word extra triggers an early unread-count refresh; brand results refresh it again
        // after each response.
        if (getIntent().getStringExtra("word") != null)
        {
            platMsg();
        }

        keyWord = getIntent().getStringExtra("searchtitle");
        // Defaulting to EMPTY keeps keyWord non-null, which the response guards in reqInfo and
        // reqBrand rely on when they call equals.
        if(keyWord ==null)
        {
            keyWord = EMPTY;
        }
        // Only the displayed text is set; et_search has no text watcher, so this does not start a
        // search.
        et_search.setText(keyWord);

        // Without an init extra the default sort tab is highlighted; sort and direct start as
        // EMPTY either way.
        if(getIntent().getStringExtra("init")==null)
        {
            setZhongheCompoundDrawables();
        }

        // The first request asks for page 1 with the wait dialog and replaces the list.
        shuntToReq("1", true,false);
    }

    /**
     * page is a decimal string, isWait controls the wait dialog, and isload chooses append over
     * replace. On the brand path a searchuser of "id" searches by the Intent's brand_id with an
     * empty keyword; anything else searches by keyWord with an empty id. Every path passes a page
     * size of "20", which the arithmetic in onLoadmore assumes.
     */
    private void shuntToReq(String page, boolean isWait, boolean isload) {
        if (getIntent().getStringExtra("search_type") == null) {
            toReqInfo(keyWord, category_id, brand_id,sort,direct,page,isWait,isload);
        } else if (getIntent().getStringExtra("search_type").equals("brand")) {
            if (getIntent().getStringExtra("searchuser").equals("id")) {
                reqBrand("" + getIntent().getIntExtra("brand_id", -1), EMPTY, page, "20",isWait,isload);
            } else {
                reqBrand(EMPTY, keyWord, page, "20",isWait,isload);
            }
        }
    }

    /**
     * category_id wins over brand_id. With category 5 and brand 7 only "5" is sent and the brand
     * slot is EMPTY; with both at -1, neither filter is sent.
     */
    private void toReqInfo(String keyword, int category_id, int brand_id,String sort,String direc,String page,boolean isWait,boolean isload) {
        if (-1 != category_id) {
            reqInfo(keyword, "" + category_id, EMPTY,sort,direc,page,"20",isWait,isload);
        } else if (-1 != brand_id) {
            reqInfo(keyword, EMPTY, "" + brand_id,sort,direc,page,"20",isWait,isload);
        } else {
            reqInfo(keyword, EMPTY, EMPTY,sort,direc,page,"20",isWait,isload);
        }
    }

    private void reqInfo(String keyword, String category_id, String brand_id,String sort,String direc,String page,String pagesize,boolean isWait, final boolean isload)
    {
        // Captures keyWord at send time. If the user types "ab" after "a", the late response for
        // "a" fails the equals check and is discarded.
        final String reqKeyWord = keyWord;
        // type falls back to an empty string when the Intent gave none; sort, direct, page and
        // actType go into the same parameter set.
        basePresenter.getReqUtil().post("http://shop.example/index.php/api/goods/goodsFliter", PlatReqParam.goodsfliterParam(keyword,category_id,brand_id, type != null ? type : "",sort,direc,page,pagesize,actType), isWait, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                if (!reqKeyWord.equals(keyWord)) {
                    return;
                }
                platSearchInfo = JSON.parseObject(response.body(), PlatSearchInfo.class);
                // A code of 0 leaves the list and adapter unchanged; any other code is read as
                // result data.
                if (platSearchInfo.getCode() == 0) {
                } else {
                    ArrayList<PlatSearchInfo.Data.data> data = platSearchInfo.getData().getData();
                    // Load-more appends to datas and notifies the existing adapter, so an earlier
                    // page-1 response must already have created platSearchAdapter.
                    if (isload) {
                        datas.addAll(data);
                        platSearchAdapter.setData(datas);
                        platSearchAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        datas.clear();
                        datas.addAll(data);
                        // A fresh search rebuilds the layout manager, re-attaches header and
                        // creates a new adapter. The layout manager is set first because attachTo
                        // works from the recycler's layout manager.
                        recycler.setLayoutManager(new LinearLayoutManager(PlatSearchNewActivity.this, LinearLayoutManager.VERTICAL, false));
                        header.attachTo(recycler);
                        platSearchAdapter = new PlatSearchAdapter(PlatSearchNewActivity.this, datas,1);
                        recycler.setAdapter(platSearchAdapter);
                    }
                }
            }
        });
    }

    private void reqBrand(String brand_id, String seach, String page, String pagesize,boolean isWait, final boolean isload) {
        // Applies the same stale-keyword guard as reqInfo.
        final String reqKeyWord = keyWord;
        // Posts to URL, which init set to the brand endpoint when search_type is "brand".
        basePresenter.getReqUtil().post(URL, PlatReqParam.platSearchBrandParamNew(brand_id, seach, page, pagesize), isWait, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                if (!reqKeyWord.equals(keyWord)) {
                    return;
                }

                platBrandSearchListInfo = JSON.parseObject(response.body(), PlatBrandSearchListInfo.class);
                if (platBrandSearchListInfo.getCode() == 0) {
                } else {
                     // This local datas shadows the goods list field; only brandDatas is changed
                     // here.
                     ArrayList<PlatBrandSearchListInfo.Data.data> datas = platBrandSearchListInfo.getData().getData();
                    if(isload)
                    {
                        brandDatas.addAll(datas);
                        platBrandSearchAdapter.setData(brandDatas);
                        platBrandSearchAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        brandDatas.clear();
                        brandDatas.addAll(datas);
                        recycler.setLayoutManager(new LinearLayoutManager(PlatSearchNewActivity.this, LinearLayoutManager.VERTICAL, false));
                        header.attachTo(recycler);
                        platBrandSearchAdapter = new PlatBrandSearchAdapter(PlatSearchNewActivity.this, brandDatas,1);
                        recycler.setAdapter(platBrandSearchAdapter);
                    }
                    // After a brand response with a nonzero code, the spring animation is stopped
                    // and the unread count refreshed; a code of 0 skips both.
                    springView.onFinishFreshAndLoad();
                    platMsg();
                }
            }
        });
    }

    @Override
    @OnClick({R.id.et_search,R.id.zh,R.id.jg,R.id.xl,R.id.pp})
    public void onClick(View v) {
        // The base class handler sees every click first; ids without a case below go only to it.
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.et_search:
                // Opening the content search screen hands over search_type and a non-null init,
                // then finishes this screen.
                startActivity(new Intent(this, PlatSearchContentActivity.class)
                        .putExtra("init","")
                .putExtra("search_type", getIntent().getStringExtra("search_type")));
                finish();
                break;
            // Each sort choice updates sort, direct and the tab styling before re-running page 1,
            // since the request reads them at send time.
            case R.id.zh:
                setZhongheCompoundDrawables();
                shuntToReq("1", true,false);
                break;
            case R.id.xl:
                setXiaoLiang();
                shuntToReq("1", true,false);
                break;
            case R.id.jg:
                setJiageCompoundDrawables();
                shuntToReq("1", true,false);
                break;
        }
    }
    /**
     * Tracks the icon last applied; jiageResouce also serves as the direction state for the price
     * toggle.
     */
    private int zhongheResouce = R.mipmap.icon_zh_click;
    private int jiageResouce = R.mipmap.icon_jige_unclick;
    private void setZhongheCompoundDrawables() {
        zhongheResouce = R.mipmap.icon_zh_click;
        Drawable img_off = getResources().getDrawable(zhongheResouce);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        tv_zh.setCompoundDrawables(null, null, img_off, null);
        tv_zh.setTextColor(getResources().getColor(R.color.color_ea3c4a));
        // Clears sort and direct, and resets the price icon so the next price tap starts at desc.
        sort = EMPTY;
        direct = EMPTY;
        jiageResouce = R.mipmap.icon_jige_unclick;
        tv_jg.setTextColor(Color.BLACK);
        Drawable img_off_ = getResources().getDrawable(R.mipmap.icon_jige_unclick);
        img_off_.setBounds(0, 0, img_off_.getMinimumWidth(), img_off_.getMinimumHeight());
        tv_jg.setCompoundDrawables(null, null, img_off_, null);
        tv_xl.setTextColor(Color.BLACK);
    }

    private void setXiaoLiang() {
        // Sets sort to "sold" and direct to "desc", and resets the price icon state so the next
        // price tap starts at desc.
        sort = "sold";
        tv_xl.setTextColor(getResources().getColor(R.color.color_ea3c4a));
        direct = "desc";
        tv_zh.setTextColor(Color.BLACK);
        tv_jg.setTextColor(Color.BLACK);
        jiageResouce = R.mipmap.icon_jige_unclick;
        Drawable img_off_ = getResources().getDrawable(jiageResouce);
        img_off_.setBounds(0, 0, img_off_.getMinimumWidth(), img_off_.getMinimumHeight());
        tv_jg.setCompoundDrawables(null, null, img_off_, null);
        zhongheResouce = R.mipmap.icon_zh_unclick;
        Drawable img_off = getResources().getDrawable(zhongheResouce);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        tv_zh.setCompoundDrawables(null, null, img_off, null);
        tv_zh.setTextColor(Color.BLACK);
    }
    private void setJiageCompoundDrawables() {
        sort ="price";
        tv_jg.setTextColor(getResources().getColor(R.color.color_ea3c4a));
        // Cycles the direction: from unclick or click2 it moves to desc with click1, and from
        // click1 to asc with click2. Starting from the reset state, three taps give desc, asc,
        // desc.
        if (jiageResouce == R.mipmap.icon_jige_unclick || jiageResouce == R.mipmap.icon_jige_click2)
        {
            direct = "desc";
            jiageResouce = R.mipmap.icon_jige_click1;
        } else if (jiageResouce == R.mipmap.icon_jige_click1) {
            direct = "asc";
            jiageResouce = R.mipmap.icon_jige_click2;
        }
        Drawable img_off = getResources().getDrawable(jiageResouce);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        tv_jg.setCompoundDrawables(null, null, img_off, null);
        zhongheResouce = R.mipmap.icon_zh_unclick;
        Drawable zh_img_off = getResources().getDrawable(zhongheResouce);
        zh_img_off.setBounds(0, 0, zh_img_off.getMinimumWidth(), zh_img_off.getMinimumHeight());
        tv_zh.setCompoundDrawables(null, null, zh_img_off, null);
        tv_zh.setTextColor(Color.BLACK);
        tv_xl.setTextColor(Color.BLACK);
    }

    @Override
    public void onRefresh() {
        // The spring animation is finished before sending; the request reloads page 1 with the
        // wait dialog and replaces the list.
        springView.onFinishFreshAndLoad();
        shuntToReq("1", true,false);
    }

    /**
     * The next page is the last response's current_page + 1; without stored data, total stays 0.
     * For example, total 45 and current_page 2 request "3". A total under 20 or a last page reached
     * ends paging, and any other search_type leaves total at 0.
     */
    @Override
    public void onLoadmore() {
        // Both stay 0 if no response has been stored yet, which the check below treats as no
        // further pages.
        int total = 0;
        int current = 0;
        if (getIntent().getStringExtra("search_type") == null)
        {
            if (platSearchInfo != null) {
            total = platSearchInfo.getData().getTotal();
            current = platSearchInfo.getData().getCurrent_page() + 1;
            }
        } else if (getIntent().getStringExtra("search_type").equals("brand"))
        {
            if (platBrandSearchListInfo != null) {
            total = platBrandSearchListInfo.getData().getTotal();
            current = platBrandSearchListInfo.getData().getCurrent_page() + 1;
            }
        }
        // With total 40 and current_page 2, current is 3 and (3 - 1) * 20 = 40 is not below 40, so
        // no request is sent.
        if (total < 20 || (current - 1) * 20 >= total) {
            showToast("已没有更多");
            springView.onFinishFreshAndLoad();
        } else {
            // isload true makes the response append instead of replace. The spring footer is
            // closed right after sending, not when the response arrives.
            shuntToReq("" + current, true,true);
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
        // Every edit sends one page-1 request without the wait dialog, and each response for the
        // current keyword replaces the list.
        keyWord = s.toString();
        shuntToReq("1", false,false);
    }
    /**
     * The last parsed goods response; onLoadmore reads its total and current page.
     */
    private PlatSearchInfo platSearchInfo;
    private final String EMPTY="";
    /**
     * The current search text, which the response callbacks compare against the value captured at
     * send time.
     */
    private String keyWord = EMPTY;
    /**
     * datas and brandDatas are cleared and refilled in place, and these same list objects are
     * handed to the adapters.
     */
    private ArrayList<PlatSearchInfo.Data.data> datas = new ArrayList<>();
    private PlatSearchAdapter platSearchAdapter;
    private PopupWindow popupWindow;
    private PlatBrandSearchListInfo platBrandSearchListInfo;
    private ArrayList<PlatBrandSearchListInfo.Data.data> brandDatas = new ArrayList<>();
    private PlatBrandSearchAdapter platBrandSearchAdapter;
    private String URL = EMPTY;
    private String actType = EMPTY;//活动类型
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes the presenter and the msgNum view to msgUnRead. It is called from init when a word
     * extra is present and after each brand response with a nonzero code.
     */
    protected void platMsg() {
        msgUnRead.getMsg(basePresenter, msgNum);
    }

    private float alpha = 1f;
    private String sort =EMPTY;//排序字段   销量：sold  价格：price  综合：空
    private String direct =EMPTY;//排序方式  价格：desc 降序  asc升序  销量：desc 降序
    /**
     * Matches the two recognizer messages exactly and toasts for them directly. Any other string
     * is taken as recognized text and shown in textViews[3] through runOnUiThread, so that view is
     * updated on the UI thread whatever thread delivers the result.
     */
    @Override
    public void getResult(final String result) {
        if (result.equals("没有匹配的识别结果")) {
            Toast.makeText(PlatSearchNewActivity.this, "语音信息识别不清晰", Toast.LENGTH_SHORT).show();
        } else if(result.equals("音频问题")) {
            Toast.makeText(PlatSearchNewActivity.this, "麦克风被占用了,请关闭其他使用麦克风的应用", Toast.LENGTH_LONG).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((TextView) textViews[3]).setText(result);
                }
            });
        }
    }


}
