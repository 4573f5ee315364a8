/*
 * Drives a two-row RecyclerView. Row 0 holds a SlideShowView fed with the banner list and started
 * on bind, and row 1 holds a nested two-column grid of goods served by
 * GoodsListToListRecycAdapter. getItemViewType maps position 0 to TYPE1 and every other position
 * to TYPE2, and onCreateViewHolder inflates the matching layout, so the casts in onBindViewHolder
 * rely on that mapping. The isQ and isP flags are passed to the inner adapter and also decide
 * whether the bar above the grid is made visible. releaseCountDown clears pending messages on the
 * time handler.
 */
package wd.android.wode.wdbusiness.platform.home.list;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.additional.MyTimeHandler;
import wd.android.wode.wdbusiness.platform.home.FullyGridLayoutManager;
import wd.android.wode.wdbusiness.request.bean.HomeInfo;
import wd.android.wode.wdbusiness.request.bean.HomeToGoodsListBean;
import wd.android.wode.wdbusiness.widget.SlideShowView;

public class GoodsListRecycAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids: TYPE1 for the banner row and TYPE2 for the goods grid row.
     */
    private final int TYPE1 = 1, TYPE2 = 2;

    private Context               mContext;
    private HomeToGoodsListBean   homeToGoodsListBean;
    private ArrayList<HomeInfo.Result.Banner> banner;
    private boolean isQ;
    private boolean isP;
    private MyTimeHandler mth;
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private long diff;

    public GoodsListRecycAdapter(Context mContext, HomeToGoodsListBean homeToGoodsListBean, ArrayList<HomeInfo.Result.Banner> banner, boolean isQ, boolean isP) {

        this.mContext = mContext;
        this.homeToGoodsListBean = homeToGoodsListBean;
        this.banner = banner;
        this.isQ = isQ;
        this.isP = isP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE1:
                holder = new ViewHold1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_1, parent, false));
                break;
            case TYPE2:
                holder = new ViewHold2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_5, parent, false));
                break;
            // Reached only for a view type other than TYPE1 or TYPE2, which getItemViewType never
            // returns; the holder then stays null.
            default:
                Log.d("error", "viewholder is null");
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ViewHold1 viewHold1 = (ViewHold1) holder;
            //添加轮播图数据源
            viewHold1.slideShowView.setImageUrls(banner);
            //开始轮播
            viewHold1.slideShowView.startPlay();
        } else {
            ViewHold2 viewHold2 = (ViewHold2) holder;
            viewHold2.recycItem5.setFocusableInTouchMode(false);
            viewHold2.recycItem5.requestFocus();
            // FullyGridLayoutManager gives the inner list two columns, and a new manager and inner
            // adapter are built on every bind of this row.
            viewHold2.recycItem5.setLayoutManager(new FullyGridLayoutManager(viewHold2.recycItem5.getContext(), 2, GridLayoutManager.VERTICAL, false));
            // Without a goods list the inner grid gets no adapter and shows nothing.
            if (homeToGoodsListBean.getResult().getGoodslist() != null)
                viewHold2.recycItem5.setAdapter(new GoodsListToListRecycAdapter(mContext, homeToGoodsListBean.getResult(), isQ, isP));
            viewHold2.recycItem5.setNestedScrollingEnabled(true);
            TextView time = viewHold2.qg;
            RelativeLayout qianggouBar = viewHold2.qianggouBar;
            // The bar is made visible only when both flags are true; otherwise it keeps whatever
            // visibility the layout gives it.
            if (isQ && isP) {
                qianggouBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the number of goods; the goods count lives in the inner
        // adapter.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE1 : TYPE2;
    }

    public class ViewHold1 extends RecyclerView.ViewHolder {
        private SlideShowView slideShowView;

        public ViewHold1(View itemView) {
            super(itemView);
            slideShowView = (SlideShowView) itemView.findViewById(R.id.slideShowView);
        }
    }

    public class ViewHold2 extends RecyclerView.ViewHolder {
        private RecyclerView   recycItem5;
        private RelativeLayout qianggouBar;
        private TextView qg;

        public ViewHold2(View itemView) {
            super(itemView);
            recycItem5 = (RecyclerView) itemView.findViewById(R.id.recyc_item5);
            qianggouBar = (RelativeLayout) itemView.findViewById(R.id.qianggou_bar);
            qg = (TextView) itemView.findViewById(R.id.qg);
        }
    }

    /**
     * Removes every pending callback and message from the handler and drops the reference. Calling
     * it again, or when no handler was set, does nothing.
     */
    public void releaseCountDown() {
        if (null != mth) {
            mth.removeCallbacksAndMessages(null);
            mth = null;
        }
    }
}
