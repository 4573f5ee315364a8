/*
 * Shows one channel of the bargaining list: a paged goods list with pull-to-refresh and load-more,
 * and above it a section of top entries, both filled from the same list request keyed by the
 * "channel" argument. Two user flows run through dialogs owned by KanjiaDialogUtils. Starting a
 * bargain goes memberEvent, then nextTimeTo, then address, then toActionKan and its share request.
 * Helping an entry goes helpToKan, then the presenter's reqKanCondition callback, then a package
 * click that calls dialogHelpKanOkData. Steps pass state through fields: goodId and addressId for
 * starting, id and type for helping, and mPlatKjConditionInfo for member level and package counts.
 * Activities started for a result reload the shown rows on return, except the address picker,
 * which reloads the default address.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MVP.contact.view.IViewDetailGoodsKan;
import wd.android.wode.wdbusiness.MVP.presenter.DetailGoodsKanPresenter;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.MyTimeHandler;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.key_tools.StatusEnum;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.member.JewelMemberActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.KangetRedPacketActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.ExplainAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.KanJiaListAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.PacketInfoBean;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.RedPacketKanBean;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.PlatWithdrawActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.bean.PlatKanjiaShareInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanNextKnifeInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanjiaListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKjActiveInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKjConditionInfo;
import wd.android.wode.wdbusiness.utils.KanjiaDialogUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.widget.ShareDialog;

public class PlatKanPricesFragment extends BaseFragment implements PlatKanjiaCommonGoodsAdapter.MemberEventListener
        , PlatKanjiaCommonGoodsAdapter.ToGoodsDetailListener, IViewDetailGoodsKan,KanJiaListAdapter.HelpToKanListener {
    /**
     * One toggle shared by the wen1, wen2 and wen3 clicks. When it is true, the next tap on any of
     * them fetches and shows the explanation; when it is false, the next tap hides it.
     */
    private boolean is_first_chick = true;
    /**
     * Dots built by createAdPoint, one per banner.
     */
    private ArrayList<View> dotViewsList;
    @Bind(R.id.springView)
    SpringView springView;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.kanjanRecycler)
    RecyclerView kanjanRecycler;
    @Bind(R.id.tsv_more)
    TextView tsvMore;
    @Bind(R.id.tv_entdiy)
    TextView tvEntdiy;
    @Bind(R.id.tv_countdown)
    TextView mTvCountDown;
    private KanJiaListAdapter kanJiaListAdapter;
    private PlatKanjiaCommonGoodsAdapter platKanjiaCommonGoodsAdapter;
    private KanjiaDialogUtils mKanjiaDialogUtils;
    /**
     * Last response from reqInfo; onLoadmore reads its row count to decide whether to load more
     * and its current page to number the next request.
     */
    private PlatKanjiaListInfo platKanjiaListInfo;
    /**
     * Rows shown by the goods list across all loaded pages. The same instance is handed to the
     * adapter, so it is cleared and refilled rather than replaced.
     */
    private ArrayList<PlatKanjiaListInfo.Data.data> lists;
    private boolean isDragging = false;
    /**
     * Top entries; replaced by every reqInfo response that carries a non-null top list.
     */
    private List<PlatKanjiaListInfo.Data.Top> kanJiaDatas = new ArrayList<>();
    private DetailGoodsKanPresenter mDetailGoodsKanPresenter;
    /**
     * Member level and package counts from the latest condition response, set by memberEvent or
     * reqKanCondition. The package and default_address click cases read it, so one of those
     * responses must have arrived first.
     */
    private PlatKjConditionInfo mPlatKjConditionInfo;
    private ExplainAdapter mExplainAdapter;
    private ShareDialog shareDialog;
    /**
     * goodId and addressId are the inputs of toActionKan; id, with type, names the entry being
     * helped in dialogHelpKanOkData.
     */
    private String goodId = "", addressId = "", id;
    /**
     * Countdown handler for the not-enough dialog; kept so it can be cancelled before a new
     * countdown starts and when the fragment is destroyed.
     */
    private MyTimeHandler mth;
    private int type;
    /**
     * Bus subscription opened in onViewCreated and closed in onDestroyView.
     */
    private Subscription mRxSubscription;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_plat_kanprices;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads page 1 of this channel at once, replacing any rows already held.
        reqInfo("1", false, false);
        // Subscribes only when the fragment is visible to the user at view creation. A
        // "redKanPriceUpdata" string on the bus then re-requests the help conditions, and the
        // answer reopens the package choice dialog through reqKanCondition.
        if (getUserVisibleHint()) {
            mRxSubscription = RxBus.getDefault().toObservable(String.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            if (s.equals("redKanPriceUpdata")) {
                                mDetailGoodsKanPresenter.kjCondition(null);
                            }
                        }
                    });
        }

        // The presenter, shareDialog and lists are created only when null, so they are kept when
        // the view is rebuilt; the adapters and listeners below are set up again on every call.
        if (mDetailGoodsKanPresenter == null) {
            mDetailGoodsKanPresenter = new DetailGoodsKanPresenter((BaseActivity) getActivity(), this);
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
        }
        if (lists == null) {
            lists = new ArrayList<>();
        }
        // Recreated with each view; getExplain reuses this instance for every explanation it
        // loads.
        mExplainAdapter = new ExplainAdapter(getActivity());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 1, GridLayoutManager.VERTICAL, false));

        // Both clicks go to onClick, as do the dialog buttons wired at the end of this method.
        tsvMore.setOnClickListener(this);
        mTvCountDown.setOnClickListener(this);
        kanjanRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts out with the empty initial list; reqInfo later passes in the server's top entries
        // through setKanJIaDatas.
        kanJiaListAdapter = new KanJiaListAdapter(getActivity(), kanJiaDatas);
        kanJiaListAdapter.setOnHelpToKanListener(this);
        kanjanRecycler.setAdapter(kanJiaListAdapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getArguments().getInt("channel");
                // Pull-down always reloads page 1 and replaces the rows.
                reqInfo("1", false, false);
            }

            @Override
            public void onLoadmore() {
                // Load-more goes ahead only when the last response filled a whole page of 10 rows.
                // For example, with current_page 2 and 10 rows it requests page "3" and appends;
                // with 7 rows it shows the no-more toast and ends the footer animation itself,
                // because no response will arrive to do it.
                if (platKanjiaListInfo != null && platKanjiaListInfo.getData().getData().size() >= 10) {
                    reqInfo((platKanjiaListInfo.getData().getCurrent_page() + 1) + ""
                            , true, false);
                } else {
                    Toast.makeText(getActivity(), "已没有更多", Toast.LENGTH_SHORT).show();
                    springView.onFinishFreshAndLoad();
                }
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        // The dialog helper must exist before the listeners below can reach into its dialogs.
        if (mKanjiaDialogUtils == null) {
            mKanjiaDialogUtils = new KanjiaDialogUtils(this);
        }
        // The three package buttons in the choice dialog and the close button of the not-enough
        // dialog all report to onClick.
        mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.gold_package).setOnClickListener(this);
        mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.silver_package).setOnClickListener(this);
        mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.precious_package).setOnClickListener(this);
        mKanjiaDialogUtils.getInitDialogKanNotThing().findViewById(R.id.close8).setOnClickListener(this);
    }

    /**
     * Requests one page of 10 rows for this fragment's channel. When isLoad is true the rows are
     * appended (load-more); when it is false the list is cleared and filled from the given page.
     */
    private void reqInfo(String page, final boolean isLoad, final boolean isWait) {
        final int channel = getArguments().getInt("channel");
        // True only for channel 0; passed as the post call's boolean argument.
        boolean flag = channel == 0 ? true : false;
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining"
                , PlatReqParam.bargainingListParam(channel + "", page, "10")
                , flag, new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        // Stored in the field so onLoadmore can read this page's size and number.
                        platKanjiaListInfo = JSON.parseObject(response.body(), PlatKanjiaListInfo.class);
                        ArrayList<PlatKanjiaListInfo.Data.data> datas = platKanjiaListInfo.getData().getData();
                        kanJiaDatas = platKanjiaListInfo.getData().getTop();
                        // A null top list leaves the top section as it was. An empty one shows the
                        // empty-state text and makes the recycler invisible, which keeps its space
                        // in the layout.
                        if (kanJiaDatas != null) {
                            if (kanJiaDatas.size() == 0) {
                                tvEntdiy.setVisibility(View.VISIBLE);
                                kanjanRecycler.setVisibility(View.INVISIBLE);
                            } else {
                                tvEntdiy.setVisibility(View.INVISIBLE);
                                kanjanRecycler.setVisibility(View.VISIBLE);
                                kanJiaListAdapter.setKanJIaDatas(kanJiaDatas);
                            }
                        }

                        if (isLoad) {
                            // The load-more branch depends on the adapter created by an earlier
                            // page-1 response.
                            lists.addAll(datas);
                            platKanjiaCommonGoodsAdapter.setDatas(lists);
                            platKanjiaCommonGoodsAdapter.notifyDataSetChanged();
                        } else {
                            lists.clear();
                            lists.addAll(datas);

                            // The first page-1 response creates the adapter, turns off nested
                            // scrolling for the goods list and registers this fragment for the
                            // adapter's member-event and goods-detail callbacks. Later responses
                            // only swap in the data.
                            if (null == platKanjiaCommonGoodsAdapter) {
                                platKanjiaCommonGoodsAdapter = new PlatKanjiaCommonGoodsAdapter(getActivity(), lists, channel);
                                list.setAdapter(platKanjiaCommonGoodsAdapter);
                                list.setNestedScrollingEnabled(false);
                                platKanjiaCommonGoodsAdapter.setOnMemberEventListener(PlatKanPricesFragment.this);
                                platKanjiaCommonGoodsAdapter.setOnToGoodsDetailListener(PlatKanPricesFragment.this);
                            } else {
                                platKanjiaCommonGoodsAdapter.setDatas(lists);
                                platKanjiaCommonGoodsAdapter.notifyDataSetChanged();
                            }
                        }
                        // Ends the header or footer animation started by the pull that led to this
                        // request.
                        springView.onFinishFreshAndLoad();
                    }
                });
    }

    /**
     * Reloads everything already shown in one request: page 1, with a page size equal to the
     * current row count. For example, after three pages of 10 it asks for 30 rows and replaces the
     * list. Unlike reqInfo, it leaves the top section, the stored response and the spring
     * animation alone, and it needs the goods adapter to exist already.
     */
    private void reqInfoForRefresh(String page, final boolean isWait) {
        final int channel = getArguments().getInt("channel");
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining"
                , PlatReqParam.bargainingListParam(channel + "", page, lists.size() + "")
                , isWait, new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        // A local variable, so the field that onLoadmore reads still describes the
                        // last paged response.
                        PlatKanjiaListInfo platKanjiaListInfo = JSON.parseObject(response.body(), PlatKanjiaListInfo.class);
                        ArrayList<PlatKanjiaListInfo.Data.data> datas = platKanjiaListInfo.getData().getData();
                        lists.clear();
                        lists.addAll(datas);
                        platKanjiaCommonGoodsAdapter.setDatas(lists);
                        platKanjiaCommonGoodsAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Adds one dot view per banner to llPoint, with 8-pixel left and right margins, and records
     * each in a fresh dotViewsList. The first dot gets the red drawable and the rest the dark one,
     * so three banners give red, dark, dark.
     */
    private void createAdPoint(LinearLayout llPoint, ArrayList<PlatKanjiaListInfo.Data.Banner> banners) {
        dotViewsList = new ArrayList<>();
        int size = banners.size();
        for (int i = 0; i < size; i++) {
            ImageView dotView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 8;
            params.rightMargin = 8;

            llPoint.addView(dotView, params);
            dotViewsList.add(dotView);
            if (i == 0) {
                dotViewsList.get(0).setBackgroundResource(R.drawable.shape_oval_dot_red);
            } else {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first. Each case below works on a dialog owned by
        // mKanjiaDialogUtils or launches an activity; the request code of a launched activity
        // decides what onActivityResult reloads.
        super.onClick(v);
        switch (v.getId()) {
            //去了解
            case R.id.take:

                if (mKanjiaDialogUtils.getInitDialogKanNotThing().isShowing()) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().dismiss();
                }
                startActivity(new Intent(getActivity(), PlatKanDescActivity.class));
                break;
            //登陆
            case R.id.login:
                mKanjiaDialogUtils.getInitDialogLogin().dismiss();
                // Request code 2 lands in onActivityResult's default branch, which reloads the
                // shown rows.
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2);
                break;
            //升级为钻石会员
            case R.id.bejewel:
                mKanjiaDialogUtils.getInitUserStatus().dismiss();
                startActivityForResult(new Intent(getActivity(), JewelMemberActivity.class), 1);
                break;
            case R.id.zkk:
                mKanjiaDialogUtils.getInitUserStatus().dismiss();
                // The continue-anyway button: in channel 1 it only closes the dialog; in other
                // channels it starts the bargain with the stored goodId and addressId.
                if (1 != getArguments().getInt("channel"))
                    toActionKan();
                break;
            //暂不砍价
            case R.id.close03:
                if (mKanjiaDialogUtils.getInitDialogInsufficient().isShowing()) {
                    mKanjiaDialogUtils.getInitDialogInsufficient().dismiss();
                }
                break;
            case R.id.bz_kan:
                if (mKanjiaDialogUtils.getInitDialogInsufficient().isShowing()) {
                    mKanjiaDialogUtils.getInitDialogInsufficient().dismiss();
                }
                // Request code 4 also reloads the shown rows on return.
                startActivityForResult(new Intent(getActivity(), JewelMemberActivity.class), 4);
                break;
            //礼包选择返回
            case R.id.close4:
                mKanjiaDialogUtils.getInitDialogChoiceDao().dismiss();
                break;
            //帮你砍规则说明
            case R.id.wen1:
                // The explanation panel becomes visible only once getExplain's response arrives,
                // while hiding it happens at once.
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
                    getExplain();
                    is_first_chick = false;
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
            //选择金礼包
            case R.id.gold_package:
                // Gold reads credit3 and sends knife "1". With none left, the not-enough dialog
                // opens and nothing is posted.
                if (mPlatKjConditionInfo.getData().getCredit3() == 0) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    dialogHelpKanOkData("1", type, id);
                }
                break;
            //选择银礼包
            case R.id.silver_package:
                // Silver reads credit2 and sends knife "0".
                if (mPlatKjConditionInfo.getData().getCredit2() == 0) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    dialogHelpKanOkData("0", type, id);
                }
                break;
            //选择珍惠礼包
            case R.id.precious_package:
                // The precious package reads credit5 and sends knife "2".
                if (mPlatKjConditionInfo.getData().getCredit5() == 0) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    dialogHelpKanOkData("2", type, id);
                }
                break;
            //取消
            case R.id.close5:
                mKanjiaDialogUtils.getInitDialogAddress().dismiss();
                break;
            //发起砍价
            case R.id.default_address:
                mKanjiaDialogUtils.getInitDialogAddress().dismiss();
                // Members below level 2 first see the user-status dialog, rewritten here with the
                // starting texts; from it, zkk starts the bargain and bejewel offers the upgrade.
                // Level 2 or higher starts at once. The rewritten texts stay on the shared dialog
                // for later shows.
                if (mPlatKjConditionInfo.getData().getMember_level() < 2) {
                    TextView bejewel = (TextView) mKanjiaDialogUtils.getInitUserStatus().findViewById(R.id.bejewel);
                    TextView content = (TextView) mKanjiaDialogUtils.getInitUserStatus().findViewById(R.id.content);
                    TextView zkk = (TextView) mKanjiaDialogUtils.getInitUserStatus().findViewById(R.id.zkk);
                    content.setText("您还不是钻石会员\n发起的0元购不会展示\n在抢红包列表中");
                    bejewel.setText("升级成为钻石会员");
                    zkk.setText("继续发起0元购");
                    mKanjiaDialogUtils.getInitUserStatus().show();
                } else {
                    toActionKan();
                }
                break;
            case R.id.select:
                // Request code 3 makes onActivityResult reload the default address instead of the
                // list.
                startActivityForResult(new Intent(getActivity(), AddressActivity.class).putExtra("activityType", "1"), 3);
                break;
            //知道啦
            case R.id.close6:
                mKanjiaDialogUtils.getInitDialogKanOk().dismiss();
                break;
            case R.id.close7:
                // Closing the help result dialog and the done button both reload page 1 before
                // dismissing it.
                reqInfo("1", false, false);
                mKanjiaDialogUtils.getInitDialogHelpKanResult().dismiss();
                break;
            case R.id.con://完成
                reqInfo("1", false, false);
                mKanjiaDialogUtils.getInitDialogHelpKanResult().dismiss();
                break;
            case R.id.totake:
                startActivity(new Intent(getActivity(), PlatWithdrawActivity.class));
                break;
            case R.id.close8:
                mKanjiaDialogUtils.getInitDialogKanNotThing().dismiss();
                break;
            case R.id.tsv_more:
                startActivity(new Intent(getActivity(), KanJiaListActivity.class));
                break;
            case R.id.tv_countdown:
                // Opens the instruction page loaded from the robRedTxt endpoint.
                DetailInstructionActivity.show(getActivity(), "", "http://www.shop.example/index.php/api/api/robRedTxt");
            default:
                break;

        }
    }

    /**
     * Starts a bargain for goodId, to be delivered to addressId. Code 0 shows the server's
     * message. Any other code counts as success: the shown rows are reloaded, the success dialog
     * is filled and shown, and a second request fetches share details for the new entry's id.
     */
    private void toActionKan() {
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/sponsor2"
                , PlatReqParam.bargainingActiveParam(goodId + "", addressId)
                , new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        final PlatKjActiveInfo mPlatKjActiveInfo = JSON.parseObject(response.body(), PlatKjActiveInfo.class);
                        if (mPlatKjActiveInfo.getCode() == 0) {
                            Toast.makeText(getActivity(), mPlatKjActiveInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            reqInfoForRefresh("1", false);
                            dialogKanOkData("发起抢红包成功", "您已成功发起抢红包");
                            mKanjiaDialogUtils.getInitDialogKanOk().show();
                            basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/shareInfo"
                                    , PlatReqParam.shareInfoParam(mPlatKjActiveInfo.getData().getId()), new OkGoUtils.CallBackListener() {
                                        @Override
                                        public void response(Response<String> response) {
                                            PlatKanjiaShareInfo mPlatKanjiaShareInfo = JSON.parseObject(response.body(), PlatKanjiaShareInfo.class);
                                            // The share dialog opens only when the share response
                                            // code is non-zero, filled with the name, text, link
                                            // and logo from that response.
                                            if (mPlatKanjiaShareInfo.getCode() != 0) {
                                                shareDialog.setName(mPlatKanjiaShareInfo.getData().getProject_name());
                                                shareDialog.setShareContent(mPlatKanjiaShareInfo.getData().getPromote());
                                                shareDialog.setShareUrl(mPlatKanjiaShareInfo.getData().getUrl());
                                                shareDialog.setShareImageUrl(mPlatKanjiaShareInfo.getData().getLogo());
                                                shareDialog.showShare(getActivity());
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Fills the title and body of the success dialog; the caller shows it afterwards.
     */
    public void dialogKanOkData(String title_s, String content_s) {
        TextView title = (TextView) mKanjiaDialogUtils.getInitDialogKanOk().findViewById(R.id.title);
        TextView content = (TextView) mKanjiaDialogUtils.getInitDialogKanOk().findViewById(R.id.content);
        title.setText(title_s);
        content.setText(content_s);
    }


    @Override
    public void memberEvent(final String goodId) {
        this.goodId = goodId;
        if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
            mKanjiaDialogUtils.getInitDialogLogin().show();
        } else {
            basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/bargaining/memberKnifeInfo"
                    , new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            mPlatKjConditionInfo = JSON.parseObject(response.body(), PlatKjConditionInfo.class);
                            if (mPlatKjConditionInfo.getCode() == 0) {
                                Toast.makeText(getActivity(), mPlatKjConditionInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                mKanjiaDialogUtils.getInitDialogLogin().show();
                            } else if (1 == getArguments().getInt("channel") && mPlatKjConditionInfo.getData().getMember_level() < 2) {
                                mKanjiaDialogUtils.getInitUserStatus().show();
                            } else {
                                // Members at level 2 or above never see the button in the
                                // not-enough dialog that leads to the membership page.
                                if (mPlatKjConditionInfo.getData().getMember_level() >= 2) {
                                    mKanjiaDialogUtils.getInitDialogInsufficient().findViewById(R.id.bz_kan).setVisibility(View.GONE);
                                }
                                nextTimeTo(goodId);
                            }
                        }
                    });
        }
    }

    /**
     * Asks whether this goods item can be started now. A top-level code 0 shows the message. An
     * inner data code of 3 opens the not-enough dialog with a countdown. Any other result loads
     * the default address and opens the address dialog.
     */
    private void nextTimeTo(String goodId) {
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/nextKnife"
                , PlatReqParam.nextKnifeParam(goodId)
                , new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        PlatKanNextKnifeInfo mPlatKanNextKnifeInfo = JSON.parseObject(response.body(), PlatKanNextKnifeInfo.class);
                        if (mPlatKanNextKnifeInfo.getCode() == 0) {
                            showToast(mPlatKanNextKnifeInfo.getMsg());
                        } else if (mPlatKanNextKnifeInfo.getData().getCode() == 3) {
                            dialogInsufficientData(mPlatKanNextKnifeInfo);
                            mKanjiaDialogUtils.getInitDialogInsufficient().show();
                        } else {
                            dialogAddressData();
                            mKanjiaDialogUtils.getInitDialogAddress().show();
                        }
                    }
                });
    }

    /**
     * Binds the not-enough dialog's time text to a countdown built from the response's next_time.
     */
    public void dialogInsufficientData(PlatKanNextKnifeInfo mPlatKanNextKnifeInfo) {
        TextView time = (TextView) mKanjiaDialogUtils.getInitDialogInsufficient().findViewById(R.id.time);
        countDown(time, mPlatKanNextKnifeInfo);

    }

    private void dialogAddressData() {
        TextView defaultAddress = (TextView) mKanjiaDialogUtils.getInitDialogAddress().findViewById(R.id.default_address);
        address(defaultAddress);
    }

    /**
     * next_time is read as seconds and turned into milliseconds, so 90 becomes 90000. Zero or less
     * means the user may start again. Otherwise pending messages of any earlier handler are
     * removed, so only one countdown drives a time view, and the new MyTimeHandler gets its first
     * message after one second.
     */
    private void countDown(TextView time, PlatKanNextKnifeInfo mPlatKanNextKnifeInfo) {
        long diff = mPlatKanNextKnifeInfo.getData().getNext_time() * 1000;

        if (diff <= 0) {
            time.setText("可再次发起抢红包");
        } else {
            if (mth != null) {
                mth.removeCallbacksAndMessages(null);
            }
            mth = new MyTimeHandler(StatusEnum.CountDown.KAN_TIME_TONEXT
                    , time, diff);
            mth.sendEmptyMessageDelayed(0, 1000L);
        }
    }


    @Override
    public void toGoodsDetail(String name, int goodid, int channel) {
        startActivityForResult(new Intent(getActivity(), GoodDetailsActivity.class)
                .putExtra("name", name)
                .putExtra("goodid", goodid)
                .putExtra("iskj", true)
                .putExtra("channel", channel), 7);
    }


    /**
     * Loads the member's addresses into the address dialog's default_address text. Codes 0 and 2
     * mean the login is not valid here: the text shows an error and the login page opens with
     * request code 6. An empty list disables the text, so tapping it cannot start a bargain.
     * Otherwise the entry whose is_default is "1" supplies the shown text, and its id becomes
     * addressId. With no default entry, the text and addressId keep their earlier values.
     */
    private void address(final TextView defaultAddress) {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/ucenter/myAddress", false
                , new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        final PlatAddressInfo platAddressInfo = JSON.parseObject(response.body(), PlatAddressInfo.class);
                        if (platAddressInfo.getCode() == 0 || platAddressInfo.getCode() == 2) {//未登录
                            defaultAddress.setText("收货地址获取异常");
                            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 6);
                        } else {
                            ArrayList<PlatAddressInfo.data> list = platAddressInfo.getData();
                            if (list.size() == 0) {
                                defaultAddress.setText("还没有收货地址哦");
                                defaultAddress.setEnabled(false);
                                mKanjiaDialogUtils.getInitDialogAddress().show();
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getIs_default().equals("1")) {
                                        PlatAddressInfo.data l = list.get(i);
                                        // The text shows the contact and phone on the first line,
                                        // and province.city.area.address on the second.
                                        defaultAddress.setText("联系方式：" + l.getConsignee() + "(" + l.getMobile() + ")\n" + l.getProvince() + "." + l.getCity() + "." + l.getArea() + "." + l.getAddress());
                                        addressId = l.getId() + "";
                                    }
                                    defaultAddress.setEnabled(true);
                                    mKanjiaDialogUtils.getInitDialogAddress().show();
                                }
                            }
                        }

                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (mRxSubscription != null) {
            mRxSubscription.unsubscribe();
            mRxSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mth != null) {
            mth.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3://选择地址
                TextView defaultAddress = (TextView) mKanjiaDialogUtils.getInitDialogAddress().findViewById(R.id.default_address);
                address(defaultAddress);
                break;
            default:
                reqInfoForRefresh("1", true);
                break;
        }
    }

    /**
     * 帮我砍
     */
    @Override
    public void helpToKan(String id, int type) {
        if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
            mKanjiaDialogUtils.getInitDialogLogin().show();
        } else {
            this.id = id;
            this.type = type;
            mDetailGoodsKanPresenter.kjCondition(null);
        }
    }

    /**
     * Does nothing here; among these presenter callbacks, only reqKanCondition changes this
     * screen.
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

    @Override
    public void reqKanCondition(BasePlatInfo platInfo) {
        mPlatKjConditionInfo = (PlatKjConditionInfo) platInfo;
        if (mPlatKjConditionInfo.getCode() == 0 || mPlatKjConditionInfo.getCode() == 2) {//未登陆或登陆失效
        } else {
            dialoghoiceDaoData();
            mKanjiaDialogUtils.getInitDialogChoiceDao().show();
            if (mPlatKjConditionInfo.getData().getMember_level() >= 2) {
                mKanjiaDialogUtils.getInitDialogInsufficient().findViewById(R.id.bz_kan).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes each package's remaining count into the choice dialog and enables a package's label
     * when its count is above zero. The precious count (credit5) goes through PriceHandleTools
     * formatting; the other two are printed as integers.
     */
    public void dialoghoiceDaoData() {
        TextView gold = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.gold);
        TextView silver = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.silver);
        TextView precious = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.precious);

        int credit2 = mPlatKjConditionInfo.getData().getCredit2();
        int credit3 = mPlatKjConditionInfo.getData().getCredit3();
        int credit5 = mPlatKjConditionInfo.getData().getCredit5();
        if (credit3 > 0)
            gold.setEnabled(true);
        if (credit2 > 0)
            silver.setEnabled(true);
        if (credit5 > 0)
            precious.setEnabled(true);

        gold.setText(Html.fromHtml("剩余" + mPlatKjConditionInfo.getData().getCredit3() + "个"));
        silver.setText(Html.fromHtml("剩余" + mPlatKjConditionInfo.getData().getCredit2() + "个"));
        precious.setText(Html.fromHtml("剩余" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatKjConditionInfo.getData().getCredit5())) + "个"));


    }

    /**
     * Posts the help request for entry id with the chosen knife value: "1" for gold, "0" for
     * silver, "2" for precious. Code 0 shows the message. Anything else reloads page 1, opens
     * KangetRedPacketActivity with the parsed response, type, id and the "kanPrice" class name,
     * and closes the choice and result dialogs.
     */
    public void dialogHelpKanOkData(String knife, final int type, final String id) {

        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/knife2"
                , PlatReqParam.bargainingHelpParam(id + "", knife), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        RedPacketKanBean redPacketKanBean = new RedPacketKanBean();
                        redPacketKanBean = JSON.parseObject(response.body(), RedPacketKanBean.class);
                        if (redPacketKanBean.getCode() == 0) {
                            Toast.makeText(getActivity(), redPacketKanBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            reqInfo("1", false, false);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("redPacketKanBean", redPacketKanBean);
                            startActivity(new Intent(getActivity(), KangetRedPacketActivity.class)
                                    .putExtras(bundle)
                                    .putExtra("type", type)
                                    .putExtra("classname", "kanPrice")
                                    .putExtra("id", id));
                            mKanjiaDialogUtils.getInitDialogChoiceDao().dismiss();
                            mKanjiaDialogUtils.getInitDialogHelpKanResult().dismiss();
                        }
                    }
                });
    }

    /**
     * Fetches the packet explanation. On response it shows the desc panel and binds the
     * explanation list, through the shared ExplainAdapter, to a one-column vertical grid.
     */
    private void getExplain() {
        Log.d("getExplain", JSON.toJSONString(is_first_chick));
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/check/packetInfo", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.VISIBLE);
                PacketInfoBean packetInfoBean = JSON.parseObject(response.body(), PacketInfoBean.class);
                RecyclerView explain_rv = (RecyclerView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.explain_rv);
                explain_rv.setLayoutManager(new GridLayoutManager(explain_rv.getContext()
                        , 1, GridLayoutManager.VERTICAL, false));
                // The same adapter gets new explanation data on every call; the layout manager is
                // set again on each response.
                mExplainAdapter.setExplain(packetInfoBean.getData().getExplain());
                explain_rv.setAdapter(mExplainAdapter);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        getArguments().getInt("channel");
    }
}
