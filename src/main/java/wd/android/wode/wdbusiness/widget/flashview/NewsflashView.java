/*
 * A ViewFlipper set up with a 3-second flip interval and marquee animations. It is filled by one
 * of three setters, each of which removes the old children first. setNewsflash builds one text row
 * per string. setLabeledNewsflash inflates an avatar row per NewsflashModel and runs at most one
 * MyTimeHandler countdown. setLabeledNewsflashOnGoodDetail builds list pages backed by
 * PlatPdPeopleListAdapter. Clicks on the index-tagged rows report that index to
 * OnNewsflashClickListener, and the good-detail pages forward directToOrder to
 * DirectPdToOrderListener. The countdown handler's tick is removed on detach and re-sent on
 * attach.
 */
package wd.android.wode.wdbusiness.widget.flashview;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.MyTimeHandler;
import wd.android.wode.wdbusiness.key_tools.StatusEnum;
import wd.android.wode.wdbusiness.platform.details.adapter.PlatPdPeopleListAdapter;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPypPeoplesListInfo;
import wd.android.wode.wdbusiness.widget.CircleImageView;

/**
 * 新闻快报
 */

public class NewsflashView extends ViewFlipper implements View.OnClickListener {
    private List<String> mDatas;
    private List<NewsflashModel> mNewsflashModels;
    private OnNewsflashClickListener mListener;

    public NewsflashView(Context context) {
        this(context, null);
    }

    public NewsflashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The flip interval is in milliseconds; padding is 5 dp on every side.
     */
    private void init() {
        //View切换时间间隔
        setFlipInterval(3000);
        setPadding(dp2px(5), dp2px(5), dp2px(5), dp2px(5));
        //Item View进入动画
        setInAnimation(getContext(), R.anim.marquee_in);
        //Item View离开动画
        setOutAnimation(getContext(), R.anim.marquee_out);
    }

    /**
     * 设置新闻快报源数据
     *
     * @param datas
     */
    public void setNewsflash(List<String> datas) {
        // Every call replaces all children, so rows from any earlier setter are discarded.
        mDatas = datas;
        removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            String content = mDatas.get(i);
            String label = "";
            // Text before the first space becomes the red label and the rest becomes the body.
            // "New Sale today" gives the label "New" and the body "Sale today". Without a space
            // the label is empty. Both parts go through Html.fromHtml, so any HTML in them is
            // rendered as markup.
            if (content.indexOf(" ") != -1) {
                int index = content.indexOf(" ");
                label = content.substring(0, index);
                content = content.substring(index + 1);
            }
            TextView tv = new TextView(getContext());
            tv.setTextSize(14);
            tv.setText(Html.fromHtml("<font color='#FA4441'>" + label + "</font>  "
                    + "<font color='#333333'>" + content + "</font>"));
            tv.setBackgroundColor(Color.WHITE);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setSingleLine();
            tv.setGravity(Gravity.CENTER_VERTICAL);
            // The tag is the list index that onClick reports.
            tv.setTag(i);
            tv.setOnClickListener(this);
            addView(tv, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 设置新闻快报源数据
     *
     * @param datas
     */
    public void setLabeledNewsflash(Context mContext, List<NewsflashModel> datas) {
        // Any running countdown is stopped and dropped first, so this list can start its own.
        mNewsflashModels = datas;
        removeAllViews();
        if (mth != null) {
            mth.removeMessages(0);
            mth = null;
        }
        for (int i = 0; i < mNewsflashModels.size(); i++) {
            View view = View.inflate(getContext(), R.layout.layout_flashview, null);
            CircleImageView im =  view.findViewById(R.id.img);
            TextView name =  view.findViewById(R.id.name);
            TextView go =  view.findViewById(R.id.go);
            TextView status =  view.findViewById(R.id.status);
            view.setTag(i);
            NewsflashModel model = mNewsflashModels.get(i);
            // The icon_login_logo image is shown if the avatar fails to load.
            Glide.with(mContext).load(model.getAvatar()).error(R.mipmap.icon_login_logo).into(im);
            name.setText(model.getNickname());
            // mth is created only once per call, so only the first model with time left starts a
            // MyTimeHandler. Later models change their status text only when their time has run
            // out.
            countDown(model, status);

            // onClick can cast the tag to int here because every row was tagged with its index.
            view.setOnClickListener(this);
            addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Each page gets the full list, its page index and JudgeData. Size 5 gives 3 pages with
     * JudgeData 1, and size 4 gives 2 pages with JudgeData 0. Size 0 takes the odd branch and
     * still builds one page.
     */
    public void setLabeledNewsflashOnGoodDetail(Context mContext, ArrayList<PlatPypPeoplesListInfo.Data.data> datas) {
        removeAllViews();
        int size = datas.size();
        int listLenth;

        //双数：/2，单数：/2 + 1
        int JudgeData;
        if (size != 0 && size % 2 == 0) {
            listLenth = size / 2;
            JudgeData = 0;
        } else {
            listLenth = size / 2 + 1;
            JudgeData = 1;
        }

        for (int i = 0; i < listLenth; i++) {
            View view = View.inflate(getContext(), R.layout.layout_flashview_gooddetail, null);
            ListView list = view.findViewById(R.id.list);
            PlatPdPeopleListAdapter mPlatPdPeopleListAdapter = new PlatPdPeopleListAdapter(mContext, datas, i, JudgeData);
            mPlatPdPeopleListAdapter.setOnDirectPdToOrderListener(new PlatPdPeopleListAdapter.DirectPdToOrderListener() {
                @Override
                public void directToOrder(String group_id) {
                    // setOnDirectPdToOrderListener must have been called before an adapter fires
                    // this, since the field is used without a null check.
                    mDirectPdToOrderListener.directToOrder(group_id);
                }
            });
            list.setAdapter(mPlatPdPeopleListAdapter);
            list.setFocusable(false);
            // These pages carry no tag and no click listener, so they never reach onClick.
            addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * With endtime 1000 and nowtime 940, diffTime is 60,000 ms. MyTimeHandler receives the status
     * view, need and remaining milliseconds, and its first message is delayed by 1000 ms.
     */
    private void countDown(NewsflashModel model, TextView countDownDis) {
        long diffTime = (model.getEndtime() - model.getNowtime()) * 1000;// 这样得到的差值是毫秒级别
        if (diffTime <= 0) {
            countDownDis.setText("时间结束");
        } else {
            if (mth == null) {
                mth = new MyTimeHandler(StatusEnum.CountDown.PD_PEOPLE_TOJOIN, countDownDis, model.getNeed(), diffTime);
                mth.sendEmptyMessageDelayed(0, 1000);
            }

        }
    }

    /**
     * Shared by countDown and the attach and detach hooks; null when no countdown has been
     * started.
     */
    private MyTimeHandler mth;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first means re-attaching never leaves two ticks pending.
        if (mth != null) {
            mth.removeMessages(0);
            mth.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mth is kept, so onAttachedToWindow() can resume it.
        if (mth != null) {
            mth.removeMessages(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The cast requires an Integer tag; rows from the two label setters satisfy it.
        int position = (int) v.getTag();
        if (mListener != null) {
            mListener.onNewsflashClick(position);
        }
    }

    public void setOnNewsflashClickListener(OnNewsflashClickListener listener) {
        mListener = listener;
    }

    /**
     * The int cast truncates, so 5 dp at density 1.5 gives 7 px.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    public interface OnNewsflashClickListener {
        /**
         * 新闻快报点击事件回调
         *
         * @param position
         */
        void onNewsflashClick(int position);
    }

    /**
     * Called by the good-detail pages when an adapter reports directToOrder.
     */
    public DirectPdToOrderListener mDirectPdToOrderListener;

    public void setOnDirectPdToOrderListener(DirectPdToOrderListener mDirectPdToOrderListener) {
        this.mDirectPdToOrderListener = mDirectPdToOrderListener;
    }

    public interface DirectPdToOrderListener {
        void directToOrder(String group_id);
    }
}
