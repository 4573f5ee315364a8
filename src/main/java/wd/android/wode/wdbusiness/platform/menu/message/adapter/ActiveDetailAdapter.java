/*
 * Shows a fixed two-row list in which each row hosts its own nested RecyclerView. Row 0 lists the
 * jump_param items through ActiveDetailItemOneAdapter, and row 1 lists the shop_title items
 * through ActiveDetailRecommAdapter. The caller passes both lists in with setData and should do so
 * before the rows are bound, because each bind hands the current lists to a new child adapter.
 * getItemViewType maps each position to a layout type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder tells the holders apart with instanceof.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.bean.PromotionIndexBean;

public class ActiveDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both type constants are compared against viewType in onCreateViewHolder to choose the row
     * layout.
     */
    public static final int TYPE_1 = 0xFF01;//列表项样式1
    public static final int TYPE_2 = 0xFF02;//列表项样式2
    private LayoutInflater mInflater;
    private Context mContext;
    private BaseActivity mba;
    private List<PromotionIndexBean.DataBeanX.JumpParamBean> jump_param;
    private List<PromotionIndexBean.DataBeanX.ShopTitleBean> shop_title;

    /**
     * The row count is fixed at two, whatever the sizes of jump_param and shop_title.
     */
    private int size = 2;

    public ActiveDetailAdapter(BaseActivity ba, Context context) {
        this.mba = ba;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the two lists and does not notify the adapter, so rows that are already bound
     * keep their old child adapters until they are bound again.
     */
    public void setData(List<PromotionIndexBean.DataBeanX.JumpParamBean> jump_param, List<PromotionIndexBean.DataBeanX.ShopTitleBean> shop_title) {
        this.jump_param = jump_param;
        this.shop_title = shop_title;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (TYPE_1 == viewType) {
            holder = new DetailViewHolder1(mInflater.inflate(R.layout.item_detale_one, parent, false));
        } else if (TYPE_2 == viewType) {
            holder = new DetailViewHolder2(mInflater.inflate(R.layout.item_detail_recomm, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind creates a new layout manager and child adapter, so the nested list always
        // reflects jump_param as it is at bind time.
        if (holder instanceof DetailViewHolder1) {
            DetailViewHolder1 oneViewHolder = (DetailViewHolder1) holder;
            RecyclerView rv = oneViewHolder.mActiveDetailOneRv;
            rv.setFocusableInTouchMode(false);
            rv.requestFocus();
            rv.setHasFixedSize(false);
            rv.setNestedScrollingEnabled(false);//禁用嵌套滑动
            // A GridLayoutManager with span count 1 in vertical orientation places one child item
            // per row.
            rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 1, GridLayoutManager.VERTICAL, false));
            rv.setAdapter(new ActiveDetailItemOneAdapter(mba, mContext, jump_param));
        }
        // Uses a separate instanceof check instead of else-if; because a holder belongs to only
        // one class, at most one branch runs.
        if (holder instanceof DetailViewHolder2) {
            DetailViewHolder2 twoVieHolder1 = (DetailViewHolder2) holder;
            RecyclerView mActiveDetailRecommRv = twoVieHolder1.mActiveDetailRecommRv;
            mActiveDetailRecommRv.setFocusableInTouchMode(false);
            mActiveDetailRecommRv.requestFocus();
            mActiveDetailRecommRv.setHasFixedSize(false);
            mActiveDetailRecommRv.setNestedScrollingEnabled(false);//禁用嵌套滑动
            mActiveDetailRecommRv.setLayoutManager(new GridLayoutManager(mActiveDetailRecommRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
            // If setData has not been called, shop_title is still null when it is passed to the
            // child adapter.
            mActiveDetailRecommRv.setAdapter(new ActiveDetailRecommAdapter(mba, mContext, shop_title));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives TYPE_1 and position 1 gives TYPE_2. Since size is 2, the
        // default branch is never reached.
        switch (position) {
            case 0:
                return TYPE_1;
            case 1:
                return TYPE_2;
            default:
                return TYPE_1;
        }
    }

    @Override
    public int getItemCount() {
        return size;
    }

    class DetailViewHolder1 extends RecyclerView.ViewHolder {
        @Bind(R.id.active_detail_one_rv)
        RecyclerView mActiveDetailOneRv;

        public DetailViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the nested list for the shop_title row, bound from itemView in the same way.
     */
    class DetailViewHolder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.active_detail_recomm_rv)
        RecyclerView mActiveDetailRecommRv;

        public DetailViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
