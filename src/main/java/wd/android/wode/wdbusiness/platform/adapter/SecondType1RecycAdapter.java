/*
 * Base for RecyclerView adapters whose rows are either a banner or a titled block holding one to
 * five images. Subclasses implement the adapter callbacks and call the protected factory methods
 * from onCreateViewHolder. Each factory inflates the layout for its row kind and wraps it in the
 * matching inner holder, whose public fields expose the looked-up views for binding. The holders
 * are inner classes, so every holder instance is tied to an adapter instance. OnClick carries a
 * row position into click handling.
 */
package wd.android.wode.wdbusiness.platform.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.SlideShowView;

/**
 * Abstract but declares no abstract methods of its own; the abstract RecyclerView.Adapter methods
 * (onCreateViewHolder, onBindViewHolder, getItemCount) are left for subclasses to implement.
 */
public abstract class SecondType1RecycAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored at construction, but the factories below take their inflater from the parent's
     * context instead.
     */
    private Context mContext;
    /**
     * A final field initialised with a constant expression is a constant variable, so subclasses
     * can use ONE to FIVE directly as case labels in a switch. Being non-static, each adapter
     * instance still holds its own copy.
     */
    protected final int ONE = 1;
    protected final int TWO = 2;
    protected final int THREE = 3;
    protected final int FOUR = 4;
    protected final int FIVE = 5;

    public SecondType1RecycAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 轮播图Holder
     */
    protected RecyclerView.ViewHolder bannerInstance(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the layout root layout params from the
        // RecyclerView while leaving the attaching to RecyclerView itself. Attaching here would
        // give the view a parent, and RecyclerView throws when it adds such a view.
        return new Banner(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_banner, parent, false));
    }

    /**
     * 小图片轮播图Holder
     */
    protected RecyclerView.ViewHolder littleBannerInstance(ViewGroup parent) {
        return new Banner(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_little_banner, parent, false));
    }

    /**
     * 1个图片的条目Holder
     */
    protected RecyclerView.ViewHolder view1Instance(ViewGroup parent) {
        // Each viewNInstance pairs layout item_plat_type1_N with TypeHolderN, so a new image-count
        // variant needs a layout with the matching ids and a holder here.
        return new TypeHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type1_1, parent, false));
    }

    /**
     * 2个图片的条目Holder
     */
    protected RecyclerView.ViewHolder view2Instance(ViewGroup parent) {
        return new TypeHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type1_2, parent, false));
    }

    /**
     * 3个图片的条目Holder
     */
    protected RecyclerView.ViewHolder view3Instance(ViewGroup parent) {
        return new TypeHolder3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type1_3, parent, false));
    }

    /**
     * 4个图片的条目Holder
     */
    protected RecyclerView.ViewHolder view4Instance(ViewGroup parent) {
        return new TypeHolder4(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type1_4, parent, false));
    }

    /**
     * 5个图片的条目Holder
     */
    protected RecyclerView.ViewHolder view5Instance(ViewGroup parent) {
        return new TypeHolder5(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type1_5, parent, false));
    }


    /**
     * Banner轮播ViewHolder
     */
    protected class Banner extends RecyclerView.ViewHolder {

        /**
         * Null if the inflated layout has no view with id slideShowView, since findViewById
         * returns null rather than throwing.
         */
        public SlideShowView slideShowView;

        public Banner(View itemView) {
            super(itemView);
            slideShowView = (SlideShowView) itemView.findViewById(R.id.slideShowView);
            // Runs after the lookups and applies AutoLayout's screen scaling to the row; every
            // holder in this class ends its constructor with this call.
            AutoUtils.auto(itemView);
        }
    }

    /**
     * 小图片轮播图
     */
    protected class LittleBanner extends RecyclerView.ViewHolder {

        public FrescoImageView img;

        public LittleBanner(View itemView) {
            super(itemView);
            // The cast throws ClassCastException here, at holder creation, if the view with id img
            // is not a FrescoImageView.
            img = (FrescoImageView) itemView.findViewById(R.id.img);
            AutoUtils.auto(itemView);
        }
    }

    /**
     *
     * 1个图片的条目
     */
    protected class TypeHolder1 extends RecyclerView.ViewHolder {

        /**
         * Public so the subclass's onBindViewHolder can fill these views after casting the
         * ViewHolder it receives to this type.
         */
        public RelativeLayout more;
        public TextView title;
        public FrescoImageView img1;

        public TypeHolder1(View itemView) {
            super(itemView);
            // more and title use the same ids in every TypeHolder, but the holders share no base
            // type, so binding code must cast to each class separately to reach them.
            more = (RelativeLayout) itemView.findViewById(R.id.more);
            title = (TextView) itemView.findViewById(R.id.title);
            img1 = (FrescoImageView) itemView.findViewById(R.id.img1);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * 2个图片的条目
     */
    protected class TypeHolder2 extends RecyclerView.ViewHolder {

        public RelativeLayout more;
        public TextView title;
        public FrescoImageView img2_1;
        public FrescoImageView img2_2;

        public TypeHolder2(View itemView) {
            super(itemView);
            more = (RelativeLayout) itemView.findViewById(R.id.more);
            title = (TextView) itemView.findViewById(R.id.title);
            // Image ids follow the pattern img<count>_<slot>, so a two-image layout must define
            // img2_1 and img2_2 rather than reuse img1.
            img2_1 = (FrescoImageView) itemView.findViewById(R.id.img2_1);
            img2_2 = (FrescoImageView) itemView.findViewById(R.id.img2_2);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * 3个图片的条目
     */
    protected class TypeHolder3 extends RecyclerView.ViewHolder {

        public RelativeLayout more;
        public TextView title;
        public FrescoImageView img3_1;
        public FrescoImageView img3_2;
        public FrescoImageView img3_3;

        public TypeHolder3(View itemView) {
            super(itemView);
            more = (RelativeLayout) itemView.findViewById(R.id.more);
            title = (TextView) itemView.findViewById(R.id.title);
            img3_1 = (FrescoImageView) itemView.findViewById(R.id.img3_1);
            img3_2 = (FrescoImageView) itemView.findViewById(R.id.img3_2);
            img3_3 = (FrescoImageView) itemView.findViewById(R.id.img3_3);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * 4个图片的条目
     */
    protected class TypeHolder4 extends RecyclerView.ViewHolder {

        public RelativeLayout more;
        public TextView title;
        public FrescoImageView img4_1;
        public FrescoImageView img4_2;
        public FrescoImageView img4_3;
        public FrescoImageView img4_4;

        public TypeHolder4(View itemView) {
            super(itemView);
            more = (RelativeLayout) itemView.findViewById(R.id.more);
            title = (TextView) itemView.findViewById(R.id.title);
            img4_1 = (FrescoImageView) itemView.findViewById(R.id.img4_1);
            img4_2 = (FrescoImageView) itemView.findViewById(R.id.img4_2);
            img4_3 = (FrescoImageView) itemView.findViewById(R.id.img4_3);
            img4_4 = (FrescoImageView) itemView.findViewById(R.id.img4_4);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * 5个图片的条目
     */
    protected class TypeHolder5 extends RecyclerView.ViewHolder {

        public RelativeLayout more;
        public TextView title;
        public FrescoImageView img5_1;
        public FrescoImageView img5_2;
        public FrescoImageView img5_3;
        public FrescoImageView img5_4;
        public FrescoImageView img5_5;

        public TypeHolder5(View itemView) {
            super(itemView);
            more = (RelativeLayout) itemView.findViewById(R.id.more);
            title = (TextView) itemView.findViewById(R.id.title);
            // Slots are looked up in order from 1 to 5; a missing id leaves that field null, and
            // casting null does not throw, so the failure shows up only at bind time.
            img5_1 = (FrescoImageView) itemView.findViewById(R.id.img5_1);
            img5_2 = (FrescoImageView) itemView.findViewById(R.id.img5_2);
            img5_3 = (FrescoImageView) itemView.findViewById(R.id.img5_3);
            img5_4 = (FrescoImageView) itemView.findViewById(R.id.img5_4);
            img5_5 = (FrescoImageView) itemView.findViewById(R.id.img5_5);
            AutoUtils.auto(itemView);
        }
    }


    /**
     * Dispatches on the clicked view's id, so one instance can be set on several views of the same
     * row.
     */
    protected class OnClick implements View.OnClickListener {

        /**
         * Fixed at construction; if rows move, the listener must be created again in
         * onBindViewHolder or it keeps the old position.
         */
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }
}
