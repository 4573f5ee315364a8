/*
 * Supplies the layouts and view holders for a sectioned category list. Each factory method
 * inflates one row layout into the parent without attaching it and wraps it in the matching
 * holder. A subclass chooses the factory in onCreateViewHolder and casts the holder back in
 * onBindViewHolder, so the factory used for a position must match the cast used for it. Each
 * category-row holder extends BaseTypeHolder, which finds the cover, title and "more" views that
 * all five layouts share, then adds its own image slots.
 */
package wd.android.wode.wdbusiness.platform.menu.common;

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

public abstract  class SecondType2RecycAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared view type values; PlatCategoryCommonAdapter compares positions against ZERO and ONE.
     */
    protected final int ZERO = 0, ONE = 1, TWO = 2, THREE = 3, FOUR = 4, FIVE = 5;
    /**
     * Private, so subclasses keep their own copy of the context.
     */
    private Context mContext;

    public SecondType2RecycAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Passing false for attachToRoot lets the RecyclerView attach the row itself, while the parent
     * still supplies the layout params.
     */
    protected RecyclerView.ViewHolder bannerInstance(ViewGroup parent) {
        return new Banner(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_banner, parent, false));
    }

    /**
     * view1Instance to view5Instance differ only in layout and holder class, and the number is how
     * many child image slots the row has.
     */
    protected RecyclerView.ViewHolder view1Instance(ViewGroup parent) {
        return new TypeHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type2_1, parent, false));
    }

    protected RecyclerView.ViewHolder view2Instance(ViewGroup parent) {
        return new TypeHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type2_2, parent, false));
    }

    protected RecyclerView.ViewHolder view3Instance(ViewGroup parent) {
        return new TypeHolder3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type2_3, parent, false));
    }

    protected RecyclerView.ViewHolder view4Instance(ViewGroup parent) {
        return new TypeHolder4(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type2_4, parent, false));
    }

    protected RecyclerView.ViewHolder view5Instance(ViewGroup parent) {
        return new TypeHolder5(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_type2_5, parent, false));
    }

    /**
     * The ViewPager and dot container here are handed to the subclass's banner listener, which
     * fills them.
     */
    protected class Banner extends RecyclerView.ViewHolder {
        public ViewPager ad;
        public LinearLayout ll_point;

        public Banner(View itemView) {
            super(itemView);
            ad = itemView.findViewById(R.id.ad);
            ll_point = (LinearLayout) itemView.findViewById(R.id.ll_point);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Finds the views that every category layout shares but does not call AutoUtils.auto itself;
     * each subclass calls it once on the whole row after its own lookups.
     */
    protected class BaseTypeHolder extends RecyclerView.ViewHolder {
        public ImageView banner;
        public TextView title;
        public RelativeLayout more;

        public BaseTypeHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            more = itemView.findViewById(R.id.more);
            title = itemView.findViewById(R.id.title);
        }
    }

    protected class TypeHolder1 extends BaseTypeHolder {
        public ImageView img1_1;

        public TypeHolder1(View itemView) {
            super(itemView);
            img1_1 = itemView.findViewById(R.id.img1_1);
            AutoUtils.auto(itemView);
        }
    }

    protected class TypeHolder2 extends BaseTypeHolder {
        public ImageView img2_1, img2_2;

        public TypeHolder2(View itemView) {
            super(itemView);
            img2_1 = itemView.findViewById(R.id.img2_1);
            img2_2 = itemView.findViewById(R.id.img2_2);
            AutoUtils.auto(itemView);
        }
    }

    protected class TypeHolder3 extends BaseTypeHolder {
        public ImageView img3_1, img3_2, img3_3;

        public TypeHolder3(View itemView) {
            super(itemView);
            img3_1 = itemView.findViewById(R.id.img3_1);
            img3_2 = itemView.findViewById(R.id.img3_2);
            img3_3 = itemView.findViewById(R.id.img3_3);
            AutoUtils.auto(itemView);
        }
    }

    protected class TypeHolder4 extends BaseTypeHolder {
        public ImageView img4_1, img4_2, img4_3, img4_4;

        public TypeHolder4(View itemView) {
            super(itemView);
            img4_1 = itemView.findViewById(R.id.img4_1);
            img4_2 = itemView.findViewById(R.id.img4_2);
            img4_3 = itemView.findViewById(R.id.img4_3);
            img4_4 = itemView.findViewById(R.id.img4_4);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Has five slots, and PlatCategoryCommonAdapter binds a category's first five children into
     * them.
     */
    protected class TypeHolder5 extends BaseTypeHolder {
        public ImageView img5_1, img5_2, img5_3, img5_4,img5_5;

        public TypeHolder5(View itemView) {
            super(itemView);
            img5_1 = itemView.findViewById(R.id.img5_1);
            img5_2 = itemView.findViewById(R.id.img5_2);
            img5_3 = itemView.findViewById(R.id.img5_3);
            img5_4 = itemView.findViewById(R.id.img5_4);
            img5_5 = itemView.findViewById(R.id.img5_5);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * A click with this listener does nothing, because its switch has only a default branch that
     * breaks; PlatCategoryCommonAdapter declares its own OnClick that hides this one.
     */
    protected class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                default:
                    break;
            }
        }
    }
}
