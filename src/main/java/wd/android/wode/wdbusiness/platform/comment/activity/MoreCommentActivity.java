/*
 * Shows a paged list of comments for one goods item, with a rating summary and five filter labels
 * above it. onCreate reads the goods id and type from the intent and loads page 1 through
 * initData, whose response fills both the summary texts and the list. Tapping a label sets status
 * to 1, takes that label's type from the initData response and reloads through initDatas, which
 * refreshes only the list. SpringView's pull callbacks pick one of the two loaders by status and
 * share page, type and mDataList with them.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.comment.adapter.MoreCommentAdapter;
import wd.android.wode.wdbusiness.platform.comment.bean.GetGoodsCommentListAllBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class MoreCommentActivity extends BaseActivity implements SpringView.OnFreshListener {

    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar_titles)
    TextView mToolbarTitles;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.good_score_tv)
    TextView mGoodScoreTv;
    @Bind(R.id.all_score_tv)
    TextView mAllScoreTv;
    @Bind(R.id.good_score_num_tv)
    TextView mGoodScoreNumTv;
    @Bind(R.id.review_num_tv)
    TextView mReviewNumTv;
    @Bind(R.id.negative_num_tv)
    TextView mNegativeNumTv;
    @Bind(R.id.have_img_tv)
    TextView mHaveImgTv;
    @Bind(R.id.more_comment_rv)
    RecyclerView mMoreCommentRv;
    /**
     * One backing list is handed to the adapter: a refresh clears and refills it, and a load-more
     * appends to it.
     */
    private List<GetGoodsCommentListAllBean.DataBeanX.DataBean> mDataList;
    private MoreCommentAdapter mMoreCommentAdapter;
    /**
     * Read from the intent in initView; it is -1 when the extra is absent and is then still sent
     * to the server as "-1".
     */
    private int good_id;
    /**
     * Latest initData response. onViewClicked needs it to pick filter types, and onLoadmore needs
     * it to read the last page, so both do nothing until it is set.
     */
    private GetGoodsCommentListAllBean getGoodsCommentListAllBean;
    /**
     * 1-based page number sent with every request; it is reset to 1 on refresh or filter change
     * and raised by one per load-more.
     */
    private int page = 1;
    private SpringView mSpringView;
    /**
     * 0 while the unfiltered list from initData is shown and 1 once any filter label was tapped;
     * nothing in this class sets it back to 0.
     */
    private int status = 0;
    private int type;
    /**
     * Latest initDatas response, kept apart so that filtering never replaces the bean the labels'
     * types are read from.
     */
    private GetGoodsCommentListAllBean getGoodsCommentListAllBeans;

    @Override
    public int layoutResId() {
        return R.layout.activity_more_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which calls methods on the bound RecyclerView.
        ButterKnife.bind(this);
        initView();
        // Passes good_id and type as initView just read them from the intent, so initView has to
        // run first.
        initData(good_id, type, page, false);
    }

    private void initView() {
        setToolbarTitle("更多评价");
        good_id = getIntent().getIntExtra("good_id", -1);
        type = getIntent().getIntExtra("type", -1);
        UIUtils.reviewRecycleView(mMoreCommentRv);
        // Looked up by hand because the SpringView has no bound field.
        mSpringView = (SpringView) findViewById(R.id.springView);
        mMoreCommentRv.setLayoutManager(new GridLayoutManager(mMoreCommentRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
        mMoreCommentAdapter = new MoreCommentAdapter(this);
        mMoreCommentRv.setAdapter(mMoreCommentAdapter);
        // The list is created only once, so the same instance keeps being handed to the adapter
        // across reloads.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mSpringView.setType(SpringView.Type.FOLLOW);
        //监听
        mSpringView.setListener(this);
        // Both pull directions are enabled: pulling down calls onRefresh and pulling up calls
        // onLoadmore on this activity.
        mSpringView.setEnableHeader(true);
        mSpringView.setEnableFooter(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));

    }

    private void initData(int good_id, int type, int page, final boolean isLoad) {
        // POSTs the goods id, type and page as strings; the callback parses the body with
        // fastjson.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/members/getGoodsCommentListAll", PlatReqParam.getGoodsCommentListAll(good_id + "", type + "", page + ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                getGoodsCommentListAllBean = JSON.parseObject(response.body(), GetGoodsCommentListAllBean.class);
                // A code of 0 means failure here: the message is shown and the pull animation
                // stops, while the list and summary stay as they were.
                if (getGoodsCommentListAllBean.getCode() == 0) {
                    showToast(getGoodsCommentListAllBean.getMsg());
                    mSpringView.onFinishFreshAndLoad();
                } else {
                    // Each summary text is the name of one entry in the evaluate block; the same
                    // entries supply the filter types in onViewClicked.
                    mGoodScoreTv.setText(Html.fromHtml("<font color='black'>好评度：<font/>" + getGoodsCommentListAllBean.getData().getEvaluate().getGrade().getName()));
                    mAllScoreTv.setText(getGoodsCommentListAllBean.getData().getEvaluate().getTotal().getName());
                    mGoodScoreNumTv.setText(getGoodsCommentListAllBean.getData().getEvaluate().getGoodReputation().getName());
                    mReviewNumTv.setText(getGoodsCommentListAllBean.getData().getEvaluate().getMediumReview().getName());
                    mNegativeNumTv.setText(getGoodsCommentListAllBean.getData().getEvaluate().getNegativeComment().getName());
                    mHaveImgTv.setText(getGoodsCommentListAllBean.getData().getEvaluate().getIsImg().getName());
                    // With isLoad true the new page is appended, so page 2's rows follow page 1's;
                    // with false the list is replaced by the fresh page.
                    if (isLoad) {
                        mDataList.addAll(getGoodsCommentListAllBean.getData().getData());
                        mMoreCommentAdapter.setData(mDataList);
                        mMoreCommentAdapter.notifyDataSetChanged();
                    } else {
                        mDataList.clear();
                        mDataList.addAll(getGoodsCommentListAllBean.getData().getData());
                        mMoreCommentAdapter.setData(mDataList);
                        mMoreCommentAdapter.notifyDataSetChanged();
                    }
                    // Stops the header or footer animation in both branches; without it the
                    // SpringView would stay in its loading state.
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        });
    }

    /**
     * Same paging logic as initData, but sent as a GET to a different endpoint, with no summary
     * update, and stored in getGoodsCommentListAllBeans.
     */
    private void initDatas(int good_id, int type, int page, final boolean isLoad) {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/members/getGoodsGrade", PlatReqParam.getGoodsCommentListAll(good_id + "", type + "", page + ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                getGoodsCommentListAllBeans = JSON.parseObject(response.body(), GetGoodsCommentListAllBean.class);
                if (getGoodsCommentListAllBeans.getCode() == 0) {
                    showToast(getGoodsCommentListAllBeans.getMsg());
                    mSpringView.onFinishFreshAndLoad();
                } else {
                    if (isLoad) {
                        mDataList.addAll(getGoodsCommentListAllBeans.getData().getData());
                        mMoreCommentAdapter.setData(mDataList);
                        mMoreCommentAdapter.notifyDataSetChanged();
                    } else {
                        mDataList.clear();
                        mDataList.addAll(getGoodsCommentListAllBeans.getData().getData());
                        mMoreCommentAdapter.setData(mDataList);
                        mMoreCommentAdapter.notifyDataSetChanged();
                    }
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        });
    }

    @OnClick({R.id.all_score_tv, R.id.good_score_num_tv, R.id.review_num_tv, R.id.negative_num_tv, R.id.have_img_tv})
    public void onViewClicked(View view) {
        // Before the first successful initData response there are no types to filter by, so taps
        // are ignored.
        if (getGoodsCommentListAllBean == null) {
            return;
        }
        // A filter change always starts again at page 1 and replaces the list, because isLoad is
        // false.
        page = 1;
        switch (view.getId()) {
            case R.id.all_score_tv:
                status = 1;
                // The type sent to the server comes from the evaluate entry in the response, not
                // from a constant; the other four cases do the same with their own entry.
                type = getGoodsCommentListAllBean.getData().getEvaluate().getTotal().getType();
                initDatas(good_id, type, page, false);
                // The first argument is the selected label: it turns white on the highlighted
                // background, and the other four go back to the plain style.
                setTextColorDrawable(mAllScoreTv,mGoodScoreNumTv,mReviewNumTv,mNegativeNumTv,mHaveImgTv);
                break;
            case R.id.good_score_num_tv:
                status = 1;
                type = getGoodsCommentListAllBean.getData().getEvaluate().getGoodReputation().getType();
                initDatas(good_id, type, page, false);
                setTextColorDrawable(mGoodScoreNumTv,mAllScoreTv,mReviewNumTv,mNegativeNumTv,mHaveImgTv);
                break;
            case R.id.review_num_tv:
                status = 1;
                type = getGoodsCommentListAllBean.getData().getEvaluate().getMediumReview().getType();
                initDatas(good_id, type, page, false);
                setTextColorDrawable(mReviewNumTv,mGoodScoreNumTv,mAllScoreTv,mNegativeNumTv,mHaveImgTv);
                break;
            case R.id.negative_num_tv:
                status = 1;
                type = getGoodsCommentListAllBean.getData().getEvaluate().getNegativeComment().getType();
                initDatas(good_id, type, page, false);
                setTextColorDrawable(mNegativeNumTv,mGoodScoreNumTv,mReviewNumTv,mAllScoreTv,mHaveImgTv);
                break;
            case R.id.have_img_tv:
                status = 1;
                type = getGoodsCommentListAllBean.getData().getEvaluate().getIsImg().getType();
                initDatas(good_id, type, page, false);
                setTextColorDrawable(mHaveImgTv,mGoodScoreNumTv,mReviewNumTv,mNegativeNumTv,mAllScoreTv);
                break;
        }
    }

    /**
     * Expects the five distinct labels with the selected one first; the order of the other four
     * does not matter, since they all get the same style.
     */
    private void setTextColorDrawable(TextView textView1,TextView textView2,TextView textView3,TextView textView4,TextView textView5){
        textView1.setTextColor(getResources().getColor(R.color.white));
        textView2.setTextColor(getResources().getColor(R.color.color_333333));
        textView3.setTextColor(getResources().getColor(R.color.color_333333));
        textView4.setTextColor(getResources().getColor(R.color.color_333333));
        textView5.setTextColor(getResources().getColor(R.color.color_333333));

        textView1.setBackground(getResources().getDrawable(R.drawable.gradual_launch_zero));
        textView2.setBackground(getResources().getDrawable(R.drawable.gradual_comment));
        textView3.setBackground(getResources().getDrawable(R.drawable.gradual_comment));
        textView4.setBackground(getResources().getDrawable(R.drawable.gradual_comment));
        textView5.setBackground(getResources().getDrawable(R.drawable.gradual_comment));
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Reloads page 1 from whichever source is active: the unfiltered list with its summary, or
        // the current filter through initDatas with the stored type.
        if (status == 0) {
            initData(good_id, type, page, false);
        } else {
            initDatas(good_id, type, page, false);
        }
    }

    @Override
    public void onLoadmore() {
        // Without an initData response there is no last page to compare with, so the footer is
        // simply stopped.
        if (getGoodsCommentListAllBean == null) {
            mSpringView.onFinishFreshAndLoad();
            return;
        }
        // last_page is read from the initData response. Example: with last_page 3 and page 2, page
        // becomes 3 and its rows are appended; with page 3, the toast is shown instead.
        if (getGoodsCommentListAllBean.getData().getLast_page() != page) {
            page++;
            if (status == 0) {
                initData(good_id, type, page, true);
            } else {
                initDatas(good_id, type, page, true);
            }
        } else {
            showToast("已没有更多");
            mSpringView.onFinishFreshAndLoad();
        }
    }
}
