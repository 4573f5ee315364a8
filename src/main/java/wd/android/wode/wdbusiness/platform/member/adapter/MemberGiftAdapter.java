/*
 * Builds a two-row outer list. Position 0 is a header image showing the PlatDiamondInfo logo;
 * position 1 holds a nested vertical RecyclerView filled by GiftListAdapter. getItemViewType maps
 * each position to TYPE_1 or TYPE_2, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder branches on the holder class. Both rows dereference mPlatDiamondInfo.getData(),
 * so the info and its data must be non-null when the rows bind.
 */
package wd.android.wode.wdbusiness.platform.member.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatDiamondInfo;

public class MemberGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private PlatDiamondInfo mPlatDiamondInfo;
    public MemberGiftAdapter(Context mContext, PlatDiamondInfo mPlatDiamondInfo) {
        this.mContext = mContext;
        this.mPlatDiamondInfo = mPlatDiamondInfo;
    }

    //item类型
    public static final int TYPE_1 = 0xff01;
    /**
     * getItemViewType only ever returns these two values, so the null-holder path in
     * onCreateViewHolder is not reached.
     */
    public static final int TYPE_2 = 0xff02;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (TYPE_1 == viewType) {
            holder = new ViewHoldTop(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_member_gift_, parent, false));
        } else if (TYPE_2 == viewType) {
            holder = new ViewHoldBottom(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_member_gift_recycler, parent, false));

        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The two instanceof checks are independent, and each holder class matches exactly one of
        // them.
        if (holder instanceof ViewHoldTop) {
            Glide.with(mContext).load(mPlatDiamondInfo.getData().getLogo()).into(((ViewHoldTop) holder).ad);
        }
        if (holder instanceof ViewHoldBottom) {
            RecyclerView recycler = ((ViewHoldBottom) holder).recycler;
            recycler.setFocusableInTouchMode(false);//由于需要内层也有一个recycler嵌套，所以需要处理内层的滑动跟随问题
            recycler.requestFocus();
            // Each bind of row 1 creates a new layout manager and a new GiftListAdapter, so
            // rebinding rebuilds the inner list from the current data.
            recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), LinearLayoutManager.VERTICAL, false));
            recycler.setAdapter(new GiftListAdapter(mContext,mPlatDiamondInfo.getData().getData()));

        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 2, one header row and one list row, whatever the size of the
        // data.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        switch (position) {
            case 0:
                viewType = TYPE_1;
                break;
            case 1:
                viewType = TYPE_2;
                break;
            // With only two rows this default is never hit; a position beyond 1 would be shown as
            // another header.
            default:
                viewType = TYPE_1;
                break;
        }
        return viewType;
    }

    public class ViewHoldTop extends RecyclerView.ViewHolder {
        private ImageView ad;

        public ViewHoldTop(View itemView) {
            super(itemView);
            ad = (ImageView) itemView.findViewById(R.id.ad);
            AutoUtils.auto(itemView);
        }
    }

    public class ViewHoldBottom extends RecyclerView.ViewHolder {

        private RecyclerView recycler;

        public ViewHoldBottom(View itemView) {
            super(itemView);
            recycler = (RecyclerView) itemView.findViewById(R.id.recycler);
            AutoUtils.auto(itemView);
        }
    }

}
