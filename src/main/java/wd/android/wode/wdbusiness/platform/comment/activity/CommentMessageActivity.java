/*
 * Shows a single product review. onCreate reads the review id from the launching Intent, sets up
 * the picture grid and requests the review from the server. The JSON reply fills the reviewer's
 * avatar, star rating, name, date and text, plus an optional title, an optional picture grid, and
 * the reviewed product's image and name. The request is sent again on every onResume, so on first
 * launch it runs twice, once from onCreate and once from onResume. Each reply rewrites all the
 * views and replaces the grid's adapter.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.comment.adapter.PicCommentAdapter;
import wd.android.wode.wdbusiness.platform.comment.bean.ReadGoodsCommentBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.CircleImageView;
import wd.android.wode.wdbusiness.widget.GridDividerItemDecoration;
import wd.android.wode.wdbusiness.widget.RatingBar;
import wd.android.wode.wdbusiness.widget.XCRoundRectImageView;

public class CommentMessageActivity extends BaseActivity {
    @Bind(R.id.head_img)
    CircleImageView mIvHead;
    @Bind(R.id.star)
    RatingBar mStar;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ry_pic_comment)
    RecyclerView mRyPicComment;
    @Bind(R.id.iv_goods)
    XCRoundRectImageView mIvGoods;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    /**
     * Holds the latest parsed reply; each response overwrites it.
     */
    private ReadGoodsCommentBean readGoodsCommentBean;
    private int id;

    @Override
    public int layoutResId() {
        return R.layout.activity_comment_message;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("评价内容");
        // Becomes -1 when the Intent has no "id" extra, and that value is still sent.
        id = getIntent().getIntExtra("id", -1);
        initView();
        initData();
    }


    private void initView() {
        // The star rating is for display only, so taps on it are turned off.
        mStar.setClickable(false);
        // Three columns, vertical, not reversed. The divider is 20 px of white.
        GridLayoutManager moreGridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRyPicComment.setLayoutManager(moreGridLayoutManager);
        mRyPicComment.addItemDecoration(new GridDividerItemDecoration(20, getResources().getColor(R.color.white)));
    }

    private void initData() {
        // The id is turned into a string by concatenation, so 42 becomes "42", before PlatReqParam
        // builds the request parameters.
        basePresenter.getReqUtil().get("http://shop.example/index.php/api/members/readGoodsComment", PlatReqParam.readGoodsComment(id + ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                readGoodsCommentBean = JSON.parseObject(response.body(), ReadGoodsCommentBean.class);
                // A code of 0 is the failure case: only the message is shown and the views keep
                // their earlier content. Any other code is treated as success.
                if (readGoodsCommentBean.getCode() == 0) {
                    showToast(readGoodsCommentBean.getMsg());
                } else {
                    // The avatar falls back to icon_logo if loading fails.
                    Glide.with(CommentMessageActivity.this).load(readGoodsCommentBean.getData().getAvatar()).error(R.mipmap.icon_logo).into(mIvHead);
                    mStar.setStar(readGoodsCommentBean.getData().getStar());
                    mTvName.setText(readGoodsCommentBean.getData().getNickname());
                    // createtime is made into a string before DateUtils formats it as a date.
                    mTvTime.setText(DateUtils.stampToDateD(readGoodsCommentBean.getData().getCreatetime() + ""));
                    mTvContent.setText(readGoodsCommentBean.getData().getContent());
                    // The title row is GONE, taking no space, when the title is null or empty.
                    if (!TextUtils.isEmpty(readGoodsCommentBean.getData().getTitle())) {
                        mTvTitle.setVisibility(View.VISIBLE);
                        mTvTitle.setText(readGoodsCommentBean.getData().getTitle());
                    } else {
                        mTvTitle.setVisibility(View.GONE);
                    }
                    // The grid is shown, with a new adapter over the picture list, only when that
                    // list has at least one entry.
                    if (readGoodsCommentBean.getData().getImg().size() > 0) {
                        mRyPicComment.setVisibility(View.VISIBLE);
                        PicCommentAdapter picCommentAdapter = new PicCommentAdapter(CommentMessageActivity.this, readGoodsCommentBean.getData().getImg());
                        mRyPicComment.setAdapter(picCommentAdapter);
                    } else {
                        mRyPicComment.setVisibility(View.GONE);
                    }
                    // Unlike the avatar, the product logo has no error placeholder.
                    Glide.with(CommentMessageActivity.this).load(readGoodsCommentBean.getData().getLogo()).into(mIvGoods);
                    mTvGoodsName.setText(readGoodsCommentBean.getData().getGoods_title());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the review each time the screen returns to the foreground.
        initData();
    }
}
