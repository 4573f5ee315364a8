/*
 * Base for RecyclerView adapters whose rows are either a paged banner or a titled image block with
 * one to five images. Subclasses implement the adapter callbacks and call the protected factories
 * from onCreateViewHolder. Each factory inflates a layout and wraps it in a holder. The image
 * holders extend BaseTypeHolder, which looks up the banner image, more and title shared by every
 * block, and then add their own image slots. OnClick carries a row position into click handling.
 */
package wd.android.wode.wdbusiness.platform.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import wd.android.wode.wdbusiness.R;

/**
 * Also abstract with no abstract methods of its own; the RecyclerView.Adapter callbacks are left
 * to subclasses.
 */
public abstract class SecondType2RecycAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Unlike SecondType1RecycAdapter, ZERO is also defined. Like the others it is a constant
     * variable, usable as a switch case label in subclasses.
     */
    protected final int ZERO = 0;
    protected final int ONE = 1;
    protected final int TWO = 2;
    protected final int THREE = 3;
    protected final int FOUR = 4;
    protected final int FIVE = 5;

    public SecondType2RecycAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 轮播图Holder
     */
    protected RecyclerView.ViewHolder bannerInstance(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so the root gets matching layout params.
        return new Banner(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_banner, parent, false));
    }

    /**
     * 1个图片的条目Holder
     */
    protected RecyclerView.ViewHolder view1Instance(ViewGroup parent) {
        // Factory N pairs layout item_plat_type2_N with TypeHolderN, which expects ids imgN_1 to
        // imgN_N alongside banner, more and title.
        return new TypeHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type2_1, parent, false));
    }

    /**
     * 2个图片的条目Holder
     */
    protected RecyclerView.ViewHolder view2Instance(ViewGroup parent) {
        return new TypeHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type2_2, parent, false));
    }

    /**
     * 3个图片的条目Holder
     */
    protected RecyclerView.ViewHolder view3Instance(ViewGroup parent) {
        return new TypeHolder3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type2_3, parent, false));
    }

    /**
     * 4个图片的条目Holder
     */
    protected RecyclerView.ViewHolder view4Instance(ViewGroup parent) {
        return new TypeHolder4(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type2_4, parent, false));
    }

    /**
     * 5个图片的条目Holder
     */
    protected RecyclerView.ViewHolder view5Instance(ViewGroup parent) {
        return new TypeHolder5(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type2_5, parent, false));
    }

    /**
     * Banner轮播ViewHolder
     */
    public class Banner extends RecyclerView.ViewHolder {

        /**
         * The holder only finds the pager and ll_point; no pager adapter or content for ll_point
         * is set here, so the subclass's bind code must supply both.
         */
        public ViewPager ad;
        public LinearLayout ll_point;

        public Banner(View itemView) {
            super(itemView);
            ad = (ViewPager) itemView.findViewById(R.id.ad);
            ll_point = (LinearLayout) itemView.findViewById(R.id.ll_point);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * 基础的条目
     */
    public class BaseTypeHolder extends RecyclerView.ViewHolder {

        public ImageView banner;
        public RelativeLayout more;
        public TextView title;

        /**
         * Does not call AutoUtils.auto; each subclass calls it once at the end of its own
         * constructor, after its extra lookups, so scaling runs a single time per row.
         */
        public BaseTypeHolder(View itemView) {
            super(itemView);
            // Looked up in the superclass constructor, so these three fields are already set
            // before any subclass lookup runs.
            banner = (ImageView) itemView.findViewById(R.id.banner);
            more = (RelativeLayout) itemView.findViewById(R.id.more);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * 1个图片的条目
     */
    public class TypeHolder1 extends BaseTypeHolder {

        public ImageView img1_1;

        public TypeHolder1(View itemView) {
            super(itemView);
            // The field and id carry the slot suffix, matching the imgN_slot pattern that
            // TypeHolder2 to TypeHolder5 also follow.
            img1_1 = (ImageView) itemView.findViewById(R.id.img1_1);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * 2个图片的条目
     */
    public class TypeHolder2 extends BaseTypeHolder {

        public ImageView img2_1;
        public ImageView img2_2;

        public TypeHolder2(View itemView) {
            super(itemView);
            img2_1 = (ImageView) itemView.findViewById(R.id.img2_1);
            img2_2 = (ImageView) itemView.findViewById(R.id.img2_2);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * 3个图片的条目
     */
    public class TypeHolder3 extends BaseTypeHolder {

        public ImageView img3_1;
        public ImageView img3_2;
        public ImageView img3_3;

        public TypeHolder3(View itemView) {
            super(itemView);
            img3_1 = (ImageView) itemView.findViewById(R.id.img3_1);
            img3_2 = (ImageView) itemView.findViewById(R.id.img3_2);
            img3_3 = (ImageView) itemView.findViewById(R.id.img3_3);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * 4个图片的条目
     */
    public class TypeHolder4 extends BaseTypeHolder {

        public ImageView img4_1;
        public ImageView img4_2;
        public ImageView img4_3;
        public ImageView img4_4;

        public TypeHolder4(View itemView) {
            super(itemView);
            img4_1 = (ImageView) itemView.findViewById(R.id.img4_1);
            img4_2 = (ImageView) itemView.findViewById(R.id.img4_2);
            img4_3 = (ImageView) itemView.findViewById(R.id.img4_3);
            img4_4 = (ImageView) itemView.findViewById(R.id.img4_4);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * 5个图片的条目
     */
    public class TypeHolder5 extends BaseTypeHolder {

        public ImageView img5_1;
        public ImageView img5_2;
        public ImageView img5_3;
        public ImageView img5_4;
        public ImageView img5_5;

        public TypeHolder5(View itemView) {
            super(itemView);
            img5_1 = (ImageView) itemView.findViewById(R.id.img5_1);
            img5_2 = (ImageView) itemView.findViewById(R.id.img5_2);
            img5_3 = (ImageView) itemView.findViewById(R.id.img5_3);
            img5_4 = (ImageView) itemView.findViewById(R.id.img5_4);
            img5_5 = (ImageView) itemView.findViewById(R.id.img5_5);
            // Scaling is applied after all lookups, the same closing step as in TypeHolder1 to
            // TypeHolder4.
            AutoUtils.auto(itemView);
        }
    }


    /**
     * Inner class, so each listener keeps a reference to its adapter. It switches on the clicked
     * view's id so one instance can serve several views in a row.
     */
    protected class OnClick implements View.OnClickListener {

        /**
         * Captured once; a listener reused after rows shift still reports the position it was
         * built with.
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
