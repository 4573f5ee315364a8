/*
 * Runs the search entry screen: a text box, hot-search tags fetched from the server, history tags
 * read from a local SQLite store, and a voice input button. The search button, the keyboard
 * action, a history tag, a plain hot tag and a voice result all end in search(). search() saves
 * the keyword, opens PlatSearchNewActivity with the keyword and the search_type and searchuser
 * extras received at launch, and then closes this screen. Hot tags with a non-zero intent type
 * skip search() and jump through IntentControl instead. onCreate runs initView, initData and
 * initListener in that order, and onResume rebuilds the history tags each time the screen comes
 * back.
 */
package wd.android.wode.wdbusiness.platform.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.VoiceToBuyTool;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.platform.search.bean.HotSearchBean;
import wd.android.wode.wdbusiness.utils.NoDoubleClickListener;
import wd.android.wode.wdbusiness.utils.SearchSQLiteUtil;
import wd.android.wode.wdbusiness.widget.FlowLayout;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

/**
 * 描述：搜索
 */
public class PlatSearchContentActivity extends SwipeBackActivity implements View.OnClickListener
        , VoiceToBuyTool.VoiceToBuyToolCallBack {

    @Bind(R.id.search_content_back)
    ImageView searchContentBack;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.search_deletcontent)
    ImageView searchDeletcontent;
    @Bind(R.id.lk_search)
    TextView lkSearch;
    @Bind(R.id.llt_search)
    LinearLayout lltSearch;
    @Bind(R.id.lk_search_layout)
    RelativeLayout lkSearchLayout;
    @Bind(R.id.hot_flowLayout)
    FlowLayout hotFlowLayout;
    @Bind(R.id.his_flowLayout)
    FlowLayout hisFlowLayout;
    @Bind(R.id.ll_history)
    LinearLayout llHistory;
    @Bind(R.id.lk_linearlayout)
    LinearLayout lkLinearlayout;
    @Bind(R.id.lk_scroll)
    ScrollView lkScroll;
    @Bind(R.id.img_voice)
    ImageView img_voice;
    @Bind(R.id.iv_history_search_delete)
    ImageView ivHistorySearchDelete;

    /**
     * Both lists are filled by SearchSQLiteUtil.selectAllData; searchList supplies the history
     * tags.
     */
    private List<String> mList = new ArrayList<>();
    private List<String> searchList = new ArrayList<>();
    private SearchSQLiteUtil searchSQLiteUtil;
    private HotSearchBean mHotSearchBeans;
    /**
     * Hot-search entries in the same order as the hot tags; null until the hot-search response
     * arrives, and indexed by tag position on click.
     */
    private List<HotSearchBean.DataBean.DataArrBean> mDataArr;
    private int brand_id;
    private IntentControl mIntentControl = new IntentControl(this);
    private String search_type;
    private InputMethodManager imm;
    private String searchuser;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_search_content;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new SearchSQLiteUtil is made on every resume and the history tags are rebuilt, so the
        // tags match the store each time the screen returns.
        searchSQLiteUtil = new SearchSQLiteUtil(this);
        setShowActivityContent();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initView reads the launch extras and sets up the helpers that the
        // listeners registered in initListener use later.
        initView();
        initData();
        initListener();

    }

    private void initView(){
        // search_type and searchuser are forwarded unchanged by search(); either is null when the
        // launching intent omitted it.
        search_type = getIntent().getStringExtra("search_type");
        searchuser = getIntent().getStringExtra("searchuser");
        brand_id = getIntent().getIntExtra("brand_id", -1);
        searchSQLiteUtil = new SearchSQLiteUtil(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
    }

    private void initData(){
        getHotWords();
    }

    private void initListener(){
        lkSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                search(etSearch.getText().toString());
            }
        });

        hotFlowLayout.setOnIntentClickListener(new FlowLayout.OnIntentClickListener() {
            @Override
            public void IntentClick(int position) {
                // Intent type 0 marks a plain keyword tag, which is searched by its title; any
                // other value navigates with the entry's jump model, passing its type to
                // IntentControl.
                if (mDataArr.get(position).getIntentType() == 0) {
                    search(mDataArr.get(position).getTitle());
                } else {
                    IntentBean intentBean = new IntentBean();
                    HotSearchBean.DataBean.DataArrBean.JumpModelBean.ParamBean param = mDataArr.get(position).getJump_model().getParam();
                    // Without params the IntentBean is sent on with nothing set.
                    if (mDataArr.get(position).getJump_model().getParam() != null) {//跳转参数赋值
                        setIntentData(intentBean, param);
                    }
                    mIntentControl.inTentActivity(mDataArr.get(position).getJump_model().getType(), intentBean);
                }
            }
        });

        hisFlowLayout.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void TagClick(String text) {
                search(text);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text.
                if (s == null || s.length() <= 0) {
                    searchDeletcontent.setVisibility(View.GONE);
                } else {
                    searchDeletcontent.setVisibility(View.VISIBLE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Runs for any editor action id and consumes it by returning true; empty text
                // makes search() do nothing.
                search(etSearch.getText().toString());

                return true;
            }
        });

        searchDeletcontent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                etSearch.setText("");
            }
        });

        searchContentBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        ivHistorySearchDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Clears the stored history first, then the visible tags, so a later resume finds
                // nothing to reload.
                searchSQLiteUtil.deleteData();
                hisFlowLayout.cleanTag();
            }
        });

        img_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The voice tool is created on the first tap and reused; this activity registers
                // as both its result callback and its volume callback before the popup starts.
                if(mVoiceToBuyTool == null){
                    mVoiceToBuyTool = new VoiceToBuyTool(PlatSearchContentActivity.this);
                    mVoiceToBuyTool.setVoiceCallBack(PlatSearchContentActivity.this);
                    mVoiceToBuyTool.setAsrVolumeCallBlack(PlatSearchContentActivity.this);
                }
                mVoiceToBuyTool.startPopwindow(v, mVoiceRecorderView);
            }
        });
    }

    private void setIntentData(IntentBean intentBean, HotSearchBean.DataBean.DataArrBean.JumpModelBean.ParamBean param) {
        intentBean.setId(param.getId());
        intentBean.setUrl(param.getUrl());
        intentBean.setBargaining_goods_id(param.getBargaining_goods_id());
        intentBean.setChanel(param.getChanel());
        intentBean.setMember_id(param.getMember_id());
        intentBean.setSponsor_id(param.getSponsor_id());
        intentBean.setType(param.getType());
        intentBean.setOrder_status(param.getOrder_statu());
        intentBean.setOrder_type(param.getOrder_type());
        // The three numeric ids arrive as strings and are parsed only when non-null and non-empty,
        // e.g. "12" becomes 12; non-numeric text makes Integer.valueOf throw
        // NumberFormatException.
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * search 发起搜索
     * @param searchContent 搜索的内容
     */
    private void search(String searchContent){
        // Null or empty text is ignored entirely: nothing is saved and no screen opens.
        if(!TextUtils.isEmpty(searchContent)){
            searchSQLiteUtil.saveKeyToSQLite(searchContent);
            Intent intent = new Intent(PlatSearchContentActivity.this, PlatSearchNewActivity.class);
            intent.putExtra("searchtitle", searchContent);
            intent.putExtra("search_type", search_type);
            intent.putExtra("searchuser" , searchuser);
            startActivity(intent);
            // This screen finishes after launching the results, so going back from the results
            // skips it.
            finish();
        }
    }

    /**
     * 热门搜索的内容
     */
    public void getHotWords(){
        // The response body is parsed with fastjson into HotSearchBean, and mDataArr is replaced
        // before the tags are built from that same list, so each tag position matches its index.
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/goods/hotSearch", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> s) throws Exception {

                mHotSearchBeans = JSON.parseObject(s.body(), HotSearchBean.class);
                mDataArr = mHotSearchBeans.getData().getDataArr();
                initHotTag(mDataArr);

            }
        });
    }

    private void setShowActivityContent() {
        // History tags are rebuilt only when selectKey reports more than zero stored keys and the
        // filled searchList is non-empty; otherwise the tags on screen are left as they were.
        if(searchSQLiteUtil.selectKey() > 0){
            searchSQLiteUtil.selectAllData(mList, searchList);
            if(searchList.size() > 0){
                initHistoryTag(searchList);
            }
        }
    }

    private void initHistoryTag(List<String> mTexts) {
        // Clearing first keeps tags from piling up when onResume rebuilds the history again and
        // again.
        hisFlowLayout.cleanTag();
        hisFlowLayout.setListData(mTexts);
    }

    private void initHotTag(List<HotSearchBean.DataBean.DataArrBean> mTexts) {
        // Hot tags are drawn in colour, and the old tags are removed before the new list is set.
        hotFlowLayout.setColorful(true);
        hotFlowLayout.cleanTag();
        Log.d("initHotTag", JSON.toJSONString(mTexts));
        hotFlowLayout.setHotListData(mTexts);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getResult(String result) {
        // Two exact result strings from the voice tool count as failures and only show a toast,
        // one for unclear speech and one for a busy microphone.
        if(result.equals("没有匹配的识别结果")){
            Toast.makeText(this, "语音信息识别不清晰", Toast.LENGTH_SHORT).show();
        }else if(result.equals("音频问题")){
            Toast.makeText(this, "麦克风被占用了,请关闭其他使用麦克风的应用",
                    Toast.LENGTH_LONG).show();
        }else{
            String finalResult = result;
            // The search is posted with runOnUiThread, so view access and starting the next
            // activity happen on the main thread whatever thread delivered the result; an empty
            // result shows a retry toast instead.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!TextUtils.isEmpty(finalResult)){
                        search(finalResult);
                    }else{
                        Toast.makeText(PlatSearchContentActivity.this, "暂未识别语音，请稍后重试", Toast.LENGTH_LONG).show();
                    }

                }
            });
        }
    }
}
