/*
 * Runs the red-packet list screen: it loads one page of list rows and the user's own standing from
 * the server and shows them beside an auto-scrolling roll filled by a separate request, with
 * paging and a phone-number search. A row tap reaches helpToKan, which stores the row's id and
 * type and asks the presenter for the user's coin counts. The answer arrives in reqKanCondition,
 * which fills and shows the package-choice dialog, and a package click posts the cut through
 * dialogHelpKanOkData. The last list response is kept in platKanJiaMoreInfo and reused by paging,
 * the delete button and search results, while data is the single list shared with the row adapter.
 * Two RxBus subscriptions made in onCreate reload the page or re-query the coins, and onDestroy
 * releases them.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MVP.contact.view.IViewDetailGoodsKan;
import wd.android.wode.wdbusiness.MVP.presenter.DetailGoodsKanPresenter;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.KangetRedPacketActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.AutoPollAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.ExplainAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.KanJiaActivityAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.GetRollBean;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.PacketInfoBean;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.RankingBean;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.RedPacketKanBean;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.PlatWithdrawActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.MianshenRechangeActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanJiaMoreInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKjConditionInfo;
import wd.android.wode.wdbusiness.utils.KanjiaDialogUtils;
import wd.android.wode.wdbusiness.utils.MyStatusUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.utils.ToastHelper;
import wd.android.wode.wdbusiness.widget.AutoPollRecyclerView;
import wd.android.wode.wdbusiness.widget.DividerItemDecoration;

/**
 * Implements the row adapter's help listener so row taps reach helpToKan, and the presenter's view
 * interface, where only reqKanCondition has a body.
 */
public class KanJiaListActivity extends BaseActivity implements KanJiaActivityAdapter.HelpToKanListener, IViewDetailGoodsKan {
    private RecyclerView kanjiaRecycler;
    /**
     * Single list instance handed to the adapter on every refresh; list and search responses clear
     * and refill it rather than replacing it.
     */
    private List<PlatKanJiaMoreInfo.DataBeanX.DataBean> data;
    private KanJiaActivityAdapter kanJiaActivityAdapter;
    private RelativeLayout llTitle;
    private TextView tvMyTask, tvRanking, tvName, tvMoney, tvRankingNum, tvNext, tvPrevious;
    private TextView ivBack;
    private ImageView ivHead;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * User block from the latest list response; search results are also shown with this block.
     */
    private PlatKanJiaMoreInfo.UserBean user_msg;
    /**
     * 砍币条件
     */
    private PlatKjConditionInfo mPlatKjConditionInfo;
    /**
     * Latest page response from the list request; paging, clearing the search and search results
     * all read it, so those paths assume a list response has already arrived.
     */
    private PlatKanJiaMoreInfo platKanJiaMoreInfo;
    /**
     * Latest search response, used only to fill the rows and pager labels after a search.
     */
    private PlatKanJiaMoreInfo platKanJiaMoreInfos;
    private DetailGoodsKanPresenter mDetailGoodsKanPresenter;
    @Bind(R.id.iv_delete)
    ImageView mIvDelete;
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    private TextView tvTotalNum;
    private ExplainAdapter mExplainAdapter;
    private AutoPollRecyclerView mRyRoll;
    private String pagesize = "12";
    /**
     * 获取用户砍价信息参数
     */
    private String id;
    /**
     * Together with id, saved by helpToKan for the later package click; id goes into the cut
     * request and the result screen, and type goes only to the result screen.
     */
    private int type;
    /**
     * Header strings from the list response: bar becomes the join button text, today_success_lines
     * and top prefix the amount and rank labels, and promote_ranking fills the bracketed promotion
     * button text.
     */
    private String bar;
    private String today_success_lines;
    private String top;
    private String promote_ranking;
    private TextView tvLiftRanking;
    private TextView tvJoinRanking;
    private KanjiaDialogUtils mKanjiaDialogUtils;
    private TextView tvOne;
    private TextView tvTwo;
    private TextView tvThree;
    private TextView tvFour;
    private TextView tvRecharge;
    private RankingBean rankingBean;
    private RelativeLayout rlUserMsg;
    /**
     * Code of the latest completed search response; the search button hides the keyboard only when
     * it equals 1.
     */
    private int mSearchCode;
    /**
     * Both subscriptions are held so onDestroy can unsubscribe them.
     */
    private Subscription mRankingSubscription;
    private Subscription mRedKanSubscription;

    @Override
    public int layoutResId() {
        return R.layout.activity_kan_jia_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // A "ranking" string posted on the bus reloads the page the user is on without changing
        // page.
        mRankingSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (s.equals("ranking")) {
                            getRequestData(page + "");
                        }
                    }
                });
        // "redKanListUpdata" re-queries the coin counts; the answer comes back through
        // reqKanCondition, which may show the package-choice dialog again.
        mRedKanSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (s.equals("redKanListUpdata")) {
                            mDetailGoodsKanPresenter.kjCondition(null);
                        }
                    }
                });
        MyStatusUtils.setStatusBarColor(KanJiaListActivity.this, R.color.color_F3303A);
        MyStatusUtils.StatusBarLightMode(KanJiaListActivity.this);

    }

    /**
     * Wires every view, creates the dialog helper and presenter, and sends the first page request
     * and the roll request.
     */
    private void initView() {
        initTitle("拆红包列表");


        // Both helpers are created only when null, so a repeated call keeps the same dialogs and
        // presenter; the presenter gets this activity as its view and answers through the req*
        // callbacks.
        if (mKanjiaDialogUtils == null) {
            mKanjiaDialogUtils = new KanjiaDialogUtils(this);
        }
        if (mDetailGoodsKanPresenter == null) {
            mDetailGoodsKanPresenter = new DetailGoodsKanPresenter(this, this);
        }
        kanjiaRecycler = (RecyclerView) findViewById(R.id.kanjia_recycler);
        mRyRoll = (AutoPollRecyclerView) findViewById(R.id.ry_roll);
        mRyRoll.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        llTitle = (RelativeLayout) findViewById(R.id.ll_title);
        tvMyTask = (TextView) findViewById(R.id.tv_myTask);
        tvRanking = (TextView) findViewById(R.id.tv_ranking);
        tvName = (TextView) findViewById(R.id.tv_name);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvRankingNum = (TextView) findViewById(R.id.tv_ranking_num);
        tvLiftRanking = (TextView) findViewById(R.id.tv_lift_ranking);
        tvLiftRanking.setOnClickListener(this);
        tvJoinRanking = (TextView) findViewById(R.id.tv_join_ranking);
        tvJoinRanking.setOnClickListener(this);
        tvRecharge = (TextView) findViewById(R.id.tv_recharge);
        tvRecharge.setOnClickListener(this);
        rlUserMsg = (RelativeLayout) findViewById(R.id.rl_user_msg);
        rlUserMsg.setOnClickListener(this);
        tvTotalNum = (TextView) findViewById(R.id.tv_total_num);
        tvNext = (TextView) findViewById(R.id.tv_next);
        tvPrevious = (TextView) findViewById(R.id.tv_previous);
        ivBack = (TextView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvOne = (TextView) findViewById(R.id.tv_one);
        tvTwo = (TextView) findViewById(R.id.tv_two);
        tvThree = (TextView) findViewById(R.id.tv_three);
        tvFour = (TextView) findViewById(R.id.tv_four);
        findViewById(R.id.tv_ranking).setOnClickListener(this);
        findViewById(R.id.tv_previous).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        // Vertical list with dividers; the row adapter reports help taps to helpToKan through the
        // listener set below.
        kanjiaRecycler.setLayoutManager(new LinearLayoutManager(this));
        kanjiaRecycler.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL));
        kanJiaActivityAdapter = new KanJiaActivityAdapter(this);
        kanJiaActivityAdapter.setOnHelpToKanListener(this);

        mExplainAdapter = new ExplainAdapter(this);
        kanjiaRecycler.setAdapter(kanJiaActivityAdapter);
        // data must exist before getRequestData, because its response clears and refills this
        // list.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Initial load of page 1; the page number is sent as a string.
        getRequestData(page + "");

        // The close button of the no-coins dialog gets its own listener here instead of going
        // through onClick.
        mKanjiaDialogUtils.getInitDialogKanNotThing().findViewById(R.id.close8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKanjiaDialogUtils.getInitDialogKanNotThing().dismiss();
            }
        });

        // The roll request is separate from the page request above.
        initData();

        // Typing only changes styling; the search itself runs from tv_search. Non-empty text shows
        // the delete icon and turns the search label red, empty text hides the icon and turns the
        // label grey.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mEtSearch.getText().toString().length() > 0) {
                    mIvDelete.setVisibility(View.VISIBLE);
                    mTvSearch.setTextColor(getResources().getColor(R.color.color_F3303A));
                } else {
                    mIvDelete.setVisibility(View.GONE);
                    mTvSearch.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }
        });
    }

    /**
     * 网络请求（上下滚动数据）
     */
    private void initData() {
        // Fetches the roll data once; the response builds a new AutoPollAdapter and starts
        // auto-scrolling, so the roll stays empty until this answer arrives.
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/bargaining/getKnifeRoll", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                GetRollBean rollBean = JSON.parseObject(response.body(), GetRollBean.class);
                mRyRoll.setAdapter(new AutoPollAdapter(KanJiaListActivity.this, rollBean));
                mRyRoll.start();
            }
        });
    }

    /**
     * 网络请求（拆红包列表）
     */
    private void getRequestData(String page) {
        // Posts the page number and rebuilds the screen from the answer: rows, user block, header
        // labels, pager text and the four column titles.
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/top",
                PlatReqParam.moreKanJia(page), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        platKanJiaMoreInfo = JSON.parseObject(response.body(),
                                PlatKanJiaMoreInfo.class);
                        // Clear then refill keeps the adapter's list instance; the user's data is
                        // handed over with the rows.
                        data.clear();
                        data.addAll(platKanJiaMoreInfo.getData().getData());
                        user_msg = platKanJiaMoreInfo.getData().getUser_msg();
                        kanJiaActivityAdapter.setDatas(data, user_msg.getUser_msg_data());
                        bar = platKanJiaMoreInfo.getData().getHeader().getBar();
                        today_success_lines = platKanJiaMoreInfo.getData().getHeader().getToday_success_lines();
                        top = platKanJiaMoreInfo.getData().getHeader().getTop();
                        promote_ranking = platKanJiaMoreInfo.getData().getHeader().getPromote_ranking();

                        // Today's completed amount is formatted by the price tools before being
                        // appended to the label.
                        tvMyTask.setText("您今天完成免审额度：¥" +
                                PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(platKanJiaMoreInfo.getData().getLines())));
                        // Pager text reads current/last, e.g. 3/7; on the last page the next label
                        // reads 末页, on page 1 the previous label reads 第一页, otherwise the label is
                        // enabled with its normal text.
                        tvTotalNum.setText(platKanJiaMoreInfo.getData().getCurrent_page() + "/" + platKanJiaMoreInfo.getData().getLast_page());
                        if (platKanJiaMoreInfo.getData().getLast_page() == platKanJiaMoreInfo.getData().getCurrent_page()) {
                            tvNext.setText("末页");
                        } else {
                            tvNext.setEnabled(true);
                            tvNext.setText("下一页");
                        }
                        if (platKanJiaMoreInfo.getData().getCurrent_page() == 1) {
                            tvPrevious.setText("第一页");
                        } else {
                            tvPrevious.setEnabled(true);
                            tvPrevious.setText("上一页");
                        }
                        // Colors the amount part of the label: the fixed prefix 您今天完成免审额度： is ten
                        // characters, so offset 10 is the ¥ sign and the span runs to the end of
                        // the text.
                        SpannableString spanString = new SpannableString(tvMyTask.getText().toString());
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.rgb(254,58,54));
                        spanString.setSpan(span, 10, tvMyTask.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvMyTask.setText(spanString);

                        // Column titles come from the first four entries of the header's filed
                        // list, so the response must supply at least four.
                        tvOne.setText(platKanJiaMoreInfo.getData().getHeader().getFiled().get(0));
                        tvTwo.setText(platKanJiaMoreInfo.getData().getHeader().getFiled().get(1));
                        tvThree.setText(platKanJiaMoreInfo.getData().getHeader().getFiled().get(2));
                        tvFour.setText(platKanJiaMoreInfo.getData().getHeader().getFiled().get(3));

                        // User block by code: 0 shows placeholders, 2 hides the join button and
                        // shows the rank, 1 shows both buttons with the rank as a placeholder; any
                        // other code leaves the block as it was.
                        if (user_msg.getCode() == 0) {
                            // 默认
                            tvMoney.setText(today_success_lines + ":--");
                            tvRankingNum.setText(top + "：--");
                        } else if (user_msg.getCode() == 2) {
                            // 晋升用户，上榜
                            tvJoinRanking.setVisibility(View.GONE);
                            tvLiftRanking.setVisibility(View.VISIBLE);
                            tvLiftRanking.setText("("+promote_ranking+")");
                            tvName.setText(user_msg.getUser_msg_data().getMobile());
                            tvMoney.setText(today_success_lines + "¥" +
                                    PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(user_msg.getUser_msg_data().getPrice())));
                            tvRankingNum.setText(top + "：" + user_msg.getUser_msg_data().getRank());
                            // Glide loads the avatar and falls back to the login logo when loading
                            // fails.
                            Glide.with(KanJiaListActivity.this).load(user_msg.getUser_msg_data().getAvatar())
                                    .error(R.mipmap.icon_login_logo).into(ivHead);
                        } else if (user_msg.getCode() == 1) {
                            // 非晋升用户或晋升用户未上榜
                            tvLiftRanking.setVisibility(View.VISIBLE);
                            tvLiftRanking.setText("("+promote_ranking+")");
                            tvJoinRanking.setVisibility(View.VISIBLE);
                            tvJoinRanking.setText(bar);
                            tvName.setText(user_msg.getUser_msg_data().getMobile());
                            tvMoney.setText(today_success_lines + "：¥" +
                                    PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(user_msg.getUser_msg_data().getPrice())));
                            tvRankingNum.setText(top + "：--");
                            Glide.with(KanJiaListActivity.this).load(user_msg.getUser_msg_data().getAvatar())
                                    .error(R.mipmap.icon_login_logo).into(ivHead);
                        }
                    }
                });
    }

    @Override
    public void helpToKan(String id, int type) {
        // Logged-in state is judged only by a non-empty LoginInfo string in SPUtil; when it is
        // empty the login dialog opens and the row's id and type are not stored.
        if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
            mKanjiaDialogUtils.getInitDialogLogin().show();// 登录弹框
        } else {
            // Stored for the package click that follows; kjCondition answers through
            // reqKanCondition.
            this.id = id;
            this.type = type;
            // 判断用户有多少砍币
            mDetailGoodsKanPresenter.kjCondition(null);
        }

    }

    /**
     * ButterKnife binds the delete and search views to this method; the other screen views
     * register through setOnClickListener(this) in initView, and the dialog view IDs are handled
     * here as well when their clicks reach this method.
     */
    @OnClick({R.id.iv_delete, R.id.tv_search})
    @Override
    public void onClick(final View view) {
        // The base class handles the click first, then the switch acts by view ID.
        super.onClick(view);

        switch (view.getId()) {
            // Closes the no-coins dialog if it is open before opening the description screen.
            case R.id.take:
                if (mKanjiaDialogUtils.getInitDialogKanNotThing().isShowing()) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().dismiss();
                }
                startActivity(new Intent(this, PlatKanDescActivity.class));
                break;
            // 返回
            case R.id.iv_back:
                this.finish();
                break;
            // 我的排名， 弹出对话框
            case R.id.tv_ranking:
                // Opens the ranking dialog only when the response code is non-zero; a zero code
                // shows nothing.
                basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/api/information", new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        rankingBean = JSON.parseObject(response.body(), RankingBean.class);
                        if (rankingBean.getCode() != 0) {
                            RankingDialog rankingDialog = new RankingDialog(KanJiaListActivity.this, rankingBean);
                            rankingDialog.show();
                        }
                    }
                });
                break;
            // 用户信息栏
            case R.id.rl_user_msg:
                // Tapping the user block only prompts login when logged out; when logged in the
                // tap does nothing.
                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                    mKanjiaDialogUtils.getInitDialogLogin().show();// 登录弹框
                }
                break;
            // 晋升排行
            case R.id.tv_lift_ranking:
                // Same handling as the rank button but for the promotion ranking; both store their
                // answer in rankingBean.
                basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/index/promoteRankingInfo",
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                rankingBean = JSON.parseObject(response.body(), RankingBean.class);
                                if (rankingBean.getCode() != 0) {
                                    RankingDialog rankingDialog = new RankingDialog(KanJiaListActivity.this, rankingBean);
                                    rankingDialog.show();
                                }
                            }
                        });
                break;
            // 加入推广
            case R.id.tv_join_ranking:
                startActivity(new Intent(this, JoinRankingActivity.class));
                break;
            // 充值
            case R.id.tv_recharge:
                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                    mKanjiaDialogUtils.getInitDialogLogin().show();// 登录弹框
                } else {
                    startActivity(new Intent(this, MianshenRechangeActivity.class));
                }
                break;
            // 搜索框中文本删除
            case R.id.iv_delete:
                // Clearing the search restores the rows and user block from the last list response
                // at once, then reloads the current page from the server; platKanJiaMoreInfo must
                // be non-null here.
                mEtSearch.setText("");
                mTvSearch.setTextColor(getResources().getColor(R.color.color_666666));
                mIvDelete.setVisibility(View.GONE);
                data.clear();
                data.addAll(platKanJiaMoreInfo.getData().getData());
                user_msg = platKanJiaMoreInfo.getData().getUser_msg();
                kanJiaActivityAdapter.setDatas(data, user_msg.getUser_msg_data());
                getRequestData(page + "");
                break;
            // 搜索
            case R.id.tv_search:
                // searchPhone answers asynchronously, so mSearchCode here still holds the code of
                // the previous completed search.
                searchPhone();
                if (mSearchCode == 1) {
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            // 上一页
            case R.id.tv_previous:
                // On page 1 a toast is shown, yet the request still runs: page drops to 0, is
                // clamped back to 1 and page 1 is reloaded. From page 3, page becomes 2 and page 2
                // loads.
                if (platKanJiaMoreInfo != null && platKanJiaMoreInfo.getData() != null) {
                    if (platKanJiaMoreInfo.getData().getCurrent_page() == 1) {
                        ToastHelper.showToast(this, "当前是第一页哦", Toast.LENGTH_SHORT);
                    }
                }
                page--;
                if (page < 1) {
                    page = 1;
                }
                getRequestData(page + "");
                break;
            // 下一页
            case R.id.tv_next:
                // page only advances when the last response is not on its last page; with no
                // response yet the click does nothing.
                if (platKanJiaMoreInfo != null && platKanJiaMoreInfo.getData() != null) {
                    if (platKanJiaMoreInfo.getData().getLast_page() == platKanJiaMoreInfo.getData().getCurrent_page()) {
                        ToastHelper.showToast(this, "当前已经是最后一页啦", Toast.LENGTH_SHORT);
                    } else {
                        page++;
                        getRequestData(page + "");
                    }
                }
                break;
            // 登录按钮
            case R.id.login:
                mKanjiaDialogUtils.getInitDialogLogin().dismiss();
                // The login screen is started for a result with request code 2.
                startActivityForResult(new Intent(this, LoginActivity.class), 2);
                break;
            // 关闭砍币不足dialog
            case R.id.close03:
                if (mKanjiaDialogUtils.getInitDialogInsufficient().isShowing()) {
                    mKanjiaDialogUtils.getInitDialogInsufficient().dismiss();
                }
                break;
            // 关闭默认对话框
            case R.id.close4:
                mKanjiaDialogUtils.getInitDialogChoiceDao().dismiss();
                break;
            // The three question buttons share is_first_chick: a click while it is true fetches
            // and shows the package explanation and the next click hides it, so tapping wen1 and
            // then wen2 hides what wen1 opened.
            case R.id.wen1:
                if (is_first_chick) {
                    getExplain();
                    is_first_chick = false;
                } else {
                    is_first_chick = true;
                    mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.GONE);
                }
                break;
            case R.id.wen2:
                if (is_first_chick) {
                    is_first_chick = false;
                    getExplain();
                } else {
                    is_first_chick = true;
                    mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.GONE);
                }
                break;
            case R.id.wen3:
                if (is_first_chick) {
                    getExplain();
                    is_first_chick = false;
                } else {
                    is_first_chick = true;
                    mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.GONE);
                }
                break;
            // 铂金
            case R.id.gold_package:
                // Package buttons check the matching count from the last condition response:
                // gold_package uses credit3 and sends knife 1, silver_package credit2 with 0,
                // precious_package credit5 with 2. A zero count shows the no-coins dialog instead.
                // mPlatKjConditionInfo must already be set by reqKanCondition.
                if (mPlatKjConditionInfo.getData().getCredit3() == 0) {// 砍币不足提示
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    dialogHelpKanOkData("1", type, id);
                }
                break;
            // 黄金
            case R.id.silver_package:
                if (mPlatKjConditionInfo.getData().getCredit2() == 0) {// 砍币不足提示
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    dialogHelpKanOkData("0", type, id);
                }
                break;
            // 钻石
            case R.id.precious_package:
                if (mPlatKjConditionInfo.getData().getCredit5() == 0) {// 砍币不足提示
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    dialogHelpKanOkData("2", type, id);
                }
                break;
            // 关闭收货地址设置对话框
            case R.id.close5:
                mKanjiaDialogUtils.getInitDialogAddress().dismiss();
                break;
            // 关闭确定砍价dialog
            case R.id.close6:
                mKanjiaDialogUtils.getInitDialogKanOk().dismiss();
                break;
            // 关闭获取红包dialog
            case R.id.close7:
            // close7 and con share one branch: reload the current page and close the result
            // dialog.
            case R.id.con:
                getRequestData(page + "");
                mKanjiaDialogUtils.getInitDialogHelpKanResult().dismiss();
                break;
            // 去提现
            case R.id.totake:
                startActivity(new Intent(KanJiaListActivity.this, PlatWithdrawActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Searches by the trimmed text of the search field; empty text only shows a toast. Unlike the
     * list load, this also enables or disables the pager labels to match the result.
     */
    private void searchPhone() {
        // 搜索
        if (mEtSearch.getText().toString().length() > 0) {
            basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/bargaining/getSeek",
                    PlatReqParam.getSeek(mEtSearch.getText().toString().
                            trim()), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            platKanJiaMoreInfos = JSON.parseObject(response.body(),
                                    PlatKanJiaMoreInfo.class);
                            tvTotalNum.setText(platKanJiaMoreInfos.getData().getCurrent_page() + "/" +
                                    platKanJiaMoreInfos.getData().getLast_page());
                            if (platKanJiaMoreInfos.getData().getLast_page() == platKanJiaMoreInfos.getData().getCurrent_page()) {
                                tvNext.setText("末页");
                                tvNext.setEnabled(false);
                            } else {
                                tvNext.setEnabled(true);
                                tvNext.setText("下一页");
                            }
                            if (platKanJiaMoreInfos.getData().getCurrent_page() == 1) {
                                tvPrevious.setText("第一页");
                                tvPrevious.setEnabled(false);
                            } else {
                                tvPrevious.setEnabled(true);
                                tvPrevious.setText("上一页");
                            }
                            // The search rows replace the list in place; the user block and its
                            // member_id are taken from the last list response.
                            mSearchCode = platKanJiaMoreInfos.getCode();
                            data.clear();
                            data.addAll(platKanJiaMoreInfos.getData().getData());
                            user_msg = platKanJiaMoreInfo.getData().getUser_msg();
                            PlatKanJiaMoreInfo.UserBean.UserMsgDataBean user_msg_data = user_msg.getUser_msg_data();
                            user_msg_data.setMember_id(platKanJiaMoreInfo.getData().getUser_msg().getUser_msg_data().getMember_id());
                            user_msg.setUser_msg_data(user_msg_data);
                            kanJiaActivityAdapter.setDatas(data, user_msg.getUser_msg_data());
                        }
                    });
        } else {
            showToast("请先输入手机号码在进行搜索");
        }
    }


    /**
     * The remaining presenter callbacks have empty bodies; this screen acts only on
     * reqKanCondition.
     */
    @Override
    public void reqKanjia(BasePlatInfo platInfo) {

    }

    @Override
    public void reqMemberKanjia(BasePlatInfo platInfo) {

    }

    @Override
    public void reqPdPeople(BasePlatInfo platInfo) {

    }

    @Override
    public void reqKjPeople(BasePlatInfo platInfo) {

    }

    @Override
    public void reqKjHelpPeople(BasePlatInfo platInfo) {

    }

    @Override
    public void reqKjActive(BasePlatInfo platInfo) {

    }

    @Override
    public void reqHelpKj(BasePlatInfo platInfo) {

    }

    @Override
    public void reqKjShreInfo(BasePlatInfo platInfo) {

    }

    @Override
    public void reqKanNextKnife(BasePlatInfo platInfo) {

    }

    /**
     * Toggle shared by the wen1 to wen3 buttons; true means the next click opens the explanation.
     */
    private boolean is_first_chick = true;

    /**
     * 判断用户有多少砍币砍币可拆多少红包
     *
     * @param platInfo
     */
    @Override
    public void reqKanCondition(BasePlatInfo platInfo) {
        // Codes 0 and 2 leave the screen unchanged; any other code fills the choice dialog with
        // the coin counts and shows it. At member level 2 or higher, the bz_kan view in the
        // insufficient-coins dialog is hidden.
        mPlatKjConditionInfo = (PlatKjConditionInfo) platInfo;
        if (mPlatKjConditionInfo.getCode() == 0 || mPlatKjConditionInfo.getCode() == 2) {

        } else {
            //这是默认显示的
            dialoghoiceDaoData();
            mKanjiaDialogUtils.getInitDialogChoiceDao().show();
            if (mPlatKjConditionInfo.getData().getMember_level() >= 2) {
                mKanjiaDialogUtils.getInitDialogInsufficient().findViewById(R.id.bz_kan).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击帮砍红包，判断用户砍币数量
     */
    public void dialoghoiceDaoData() {

        // The three labels in the choice dialog: gold shows credit3, silver credit2 and precious
        // credit5.
        TextView gold = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.gold);
        TextView silver = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.silver);
        TextView precious = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.precious);

        int credit2 = mPlatKjConditionInfo.getData().getCredit2();//黄金
        int credit3 = mPlatKjConditionInfo.getData().getCredit3();//白金
        int credit5 = mPlatKjConditionInfo.getData().getCredit5();//砖石
        // A positive count enables its label, while a zero count leaves the label's enabled state
        // as it was, so the package-click cases check the count again.
        if (credit3 > 0) {
            gold.setEnabled(true);
        }
        if (credit2 > 0) {
            silver.setEnabled(true);
        }
        if (credit5 > 0) {
            precious.setEnabled(true);
        }


        //砍币余量
        gold.setText(Html.fromHtml("剩余" + "" + mPlatKjConditionInfo.getData().getCredit3() + "个"));
        silver.setText(Html.fromHtml("剩余" + "" + mPlatKjConditionInfo.getData().getCredit2() + "个"));
        // The diamond count goes through the price tools before display, while the other two
        // counts are shown as plain integers.
        precious.setText(Html.fromHtml("剩余" +
                PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatKjConditionInfo.getData().getCredit5())) + "个"));
    }

    /**
     * 确定帮砍
     *
     * @param knife
     * @param type
     * @param id
     */
    public void dialogHelpKanOkData(String knife, final int type, final String id) {
        // Posts the stored row id and the chosen knife code. Code 0 shows the server's message;
        // any other code reloads the list, opens the result screen with the parsed response, type,
        // id and a kanlist source tag, and closes the choice dialog.
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/knife2",
                PlatReqParam.bargainingHelpParam("" + id, knife),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        RedPacketKanBean redPacketKanBean = new RedPacketKanBean();
                        redPacketKanBean = JSON.parseObject(response.body(), RedPacketKanBean.class);
                        if (redPacketKanBean.getCode() == 0) {
                            Toast.makeText(KanJiaListActivity.this, redPacketKanBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            getRequestData(page + "");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("redPacketKanBean", redPacketKanBean);
                            startActivity(new Intent(KanJiaListActivity.this, KangetRedPacketActivity.class)
                                    .putExtras(bundle).putExtra("type", type).
                                            putExtra("classname", "kanlist").putExtra("id", id));
                            mKanjiaDialogUtils.getInitDialogChoiceDao().dismiss();
                        }

                    }
                });
    }

    /**
     * 这是判断他有几个包
     */
    private void getExplain() {
        // Makes the dialog's desc area visible, then lists the explanation entries in a one-column
        // grid through the shared mExplainAdapter.
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/check/packetInfo", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.VISIBLE);
                PacketInfoBean packetInfoBean = JSON.parseObject(response.body(), PacketInfoBean.class);
                RecyclerView explain_rv = (RecyclerView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.explain_rv);
                explain_rv.setLayoutManager(new GridLayoutManager(explain_rv.getContext(), 1,
                        GridLayoutManager.VERTICAL, false));

                mExplainAdapter.setExplain(packetInfoBean.getData().getExplain());
                explain_rv.setAdapter(mExplainAdapter);

            }
        });
    }

    /**
     * 防止吐司不消失
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both RxBus listeners so later bus events no longer reach this finished
        // activity; both were created in onCreate, so they are non-null here.
        mRankingSubscription.unsubscribe();
        mRedKanSubscription.unsubscribe();
        ToastHelper.cancelToast();
    }
}
