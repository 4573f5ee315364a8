/*
 * Fills a RecyclerView from one PlatMenuCommonInfo: first a banner row handed to an outside
 * listener, then a two-image grid row, then one row per category. getItemViewType returns the
 * position itself, so onCreateViewHolder maps a view type back to a category index (type minus 2)
 * and picks the row layout from the inherited factories by that category's child count.
 * onBindViewHolder repeats the same count test to cast the holder and fill its images. Every tap
 * opens PlatSearchNewActivity with a category_id extra, taken from a grid entry, a category or one
 * of its children. The banner listener must be set through setOnAdDoSomethingListener before
 * position 0 is bound.
 */
package wd.android.wode.wdbusiness.platform.menu.common;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMenuCommonInfo;

/**
 * Shows the banner at position 0 and a two-image grid at 1. Every position from 2 on is one
 * category row, laid out by how many children the category has (1 to 5; none takes the one-child
 * row with its picture empty, more than five the five-child row with the first five).
 */
public class PlatCategoryCommonAdapter extends SecondType2RecycAdapter {

    /**
     * Kept here as well because the base class's context field is private.
     */
    private Context mContext;
    /**
     * Create, bind, count and click all read this field, so they all follow whatever setData last
     * stored.
     */
    private PlatMenuCommonInfo platMenuCommonInfo;

    public PlatCategoryCommonAdapter(Context mContext, PlatMenuCommonInfo data) {
        super(mContext);
        this.mContext = mContext;
        platMenuCommonInfo = data;
    }

    /**
     * Only replaces the reference and notifies nothing, so rows already on screen change only
     * after the caller refreshes the RecyclerView.
     */
    public void setData(PlatMenuCommonInfo data) {
        platMenuCommonInfo = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ZERO:
                return bannerInstance(parent);
            case ONE:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_category_common, parent, false));
            default:
                // Example: viewType 4 is position 4, so this is category index 2; if that category
                // has 3 children, view3Instance builds the three-image row.
                PlatMenuCommonInfo.Data.Category category = platMenuCommonInfo.getData().getCategory().get(viewType - 2);
                if (category.getChild().size() <= 1)
                    return view1Instance(parent);
                else if (category.getChild().size() == 2)
                    return view2Instance(parent);
                else if (category.getChild().size() == 3)
                    return view3Instance(parent);
                else if (category.getChild().size() == 4)
                    return view4Instance(parent);
                else if (category.getChild().size() >= 5)
                    return view5Instance(parent);
        }
        // Not reached: every child count has a row layout above.
        return null;

    }

    /**
     * Receives the banner's ViewPager, dot container and banner list at bind time; it is called
     * without a null check, so binding position 0 before it is set throws.
     */
    public AdDoSomethingListener adDoSomethingListener;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (position) {
            case ZERO:
                adDoSomethingListener.AdBack(
                        ((Banner) holder).ad,
                        ((Banner) holder).ll_point,
                        platMenuCommonInfo.getData().getBanner());
                break;
            case ONE:
                // Needs at least two grid entries, since get(1) throws on fewer.
                ArrayList<PlatMenuCommonInfo.Data.Grid> grid = platMenuCommonInfo.getData().getGrid();
                ImageView img1 = ((ViewHolder) holder).img1;
                ImageView img2 = ((ViewHolder) holder).img2;
                Glide.with(mContext).load(grid.get(0).getImage()).into(img1);
                Glide.with(mContext).load(grid.get(1).getImage()).into(img2);
                // These listeners capture the grid list read at this bind, so a tap uses that list
                // even if setData has since replaced the data.
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, PlatSearchNewActivity.class)
                                .putExtra("category_id", grid.get(0).getId())
                        .putExtra("type", "grid"));
                    }
                });
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, PlatSearchNewActivity.class)
                                .putExtra("category_id", grid.get(1).getId())
                                .putExtra("type", "grid"));
                    }
                });
                break;
            default:
                // Uses the same index rule as onCreateViewHolder, so the holder's concrete class
                // matches the child-count branch taken below.
                PlatMenuCommonInfo.Data.Category category = platMenuCommonInfo.getData().getCategory().get(position - 2);
                // One listener is shared by the cover image and the "more" view, and OnClick tells
                // them apart by view id.
                OnClick onClickMore = new OnClick(position - 2);
                ImageView banner = ((BaseTypeHolder) holder).banner;
                Glide.with(mContext).load(category.getImage()).into(banner);
                ((BaseTypeHolder) holder).title.setText(category.getName());
                banner.setOnClickListener(onClickMore);
                ((BaseTypeHolder) holder).more.setOnClickListener(onClickMore);
                // With no children none of these branches runs, so only the cover, title and
                // "more" view are filled.
                if (category.getChild().size() == 1) {
                    ImageView img1_1 = ((TypeHolder1) holder).img1_1;
                    Glide.with(mContext).load(category.getChild().get(0).getImage()).into(img1_1);
                    img1_1.setOnClickListener(new OnClick(position - 2, 0));
                }
                if (category.getChild().size() == 2) {
                    ImageView img2_1 = ((TypeHolder2) holder).img2_1;
                    ImageView img2_2 = ((TypeHolder2) holder).img2_2;
                    Glide.with(mContext).load(category.getChild().get(0).getImage()).into(img2_1);
                    Glide.with(mContext).load(category.getChild().get(1).getImage()).into(img2_2);
                    img2_1.setOnClickListener(new OnClick(position - 2, 0));
                    img2_2.setOnClickListener(new OnClick(position - 2, 1));
                }
                if (category.getChild().size() == 3) {
                    ImageView img3_1 = ((TypeHolder3) holder).img3_1;
                    ImageView img3_2 = ((TypeHolder3) holder).img3_2;
                    ImageView img3_3 = ((TypeHolder3) holder).img3_3;
                    Glide.with(mContext).load(category.getChild().get(0).getImage()).into(img3_1);
                    Glide.with(mContext).load(category.getChild().get(1).getImage()).into(img3_2);
                    Glide.with(mContext).load(category.getChild().get(2).getImage()).into(img3_3);
                    img3_1.setOnClickListener(new OnClick(position - 2, 0));
                    img3_2.setOnClickListener(new OnClick(position - 2, 1));
                    img3_3.setOnClickListener(new OnClick(position - 2, 2));
                }
                if (category.getChild().size() == 4) {
                    ImageView img4_1 = ((TypeHolder4) holder).img4_1;
                    ImageView img4_2 = ((TypeHolder4) holder).img4_2;
                    ImageView img4_3 = ((TypeHolder4) holder).img4_3;
                    ImageView img4_4 = ((TypeHolder4) holder).img4_4;
                    Glide.with(mContext).load(category.getChild().get(0).getImage()).into(img4_1);
                    Glide.with(mContext).load(category.getChild().get(1).getImage()).into(img4_2);
                    Glide.with(mContext).load(category.getChild().get(2).getImage()).into(img4_3);
                    Glide.with(mContext).load(category.getChild().get(3).getImage()).into(img4_4);
                    img4_1.setOnClickListener(new OnClick(position - 2, 0));
                    img4_2.setOnClickListener(new OnClick(position - 2, 1));
                    img4_3.setOnClickListener(new OnClick(position - 2, 2));
                    img4_4.setOnClickListener(new OnClick(position - 2, 3));
                }
                // Five or more children fill only the first five slots; the rest get no view.
                if (category.getChild().size() >= 5) {
                    ImageView img5_1 = ((TypeHolder5) holder).img5_1;
                    ImageView img5_2 = ((TypeHolder5) holder).img5_2;
                    ImageView img5_3 = ((TypeHolder5) holder).img5_3;
                    ImageView img5_4 = ((TypeHolder5) holder).img5_4;
                    ImageView img5_5 = ((TypeHolder5) holder).img5_5;
                    Glide.with(mContext).load(category.getChild().get(0).getImage()).into(img5_1);
                    Glide.with(mContext).load(category.getChild().get(1).getImage()).into(img5_2);
                    Glide.with(mContext).load(category.getChild().get(2).getImage()).into(img5_3);
                    Glide.with(mContext).load(category.getChild().get(3).getImage()).into(img5_4);
                    Glide.with(mContext).load(category.getChild().get(4).getImage()).into(img5_5);
                    img5_1.setOnClickListener(new OnClick(position - 2, 0));
                    img5_2.setOnClickListener(new OnClick(position - 2, 1));
                    img5_3.setOnClickListener(new OnClick(position - 2, 2));
                    img5_4.setOnClickListener(new OnClick(position - 2, 3));
                    img5_5.setOnClickListener(new OnClick(position - 2, 4));
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Example: three categories give 5 rows, and positions 2 to 4 map to categories 0 to 2.
        return platMenuCommonInfo.getData().getCategory().size() + 2;
    }

    // Position 0 is the banner, 1 the grid, every later one a category.
    @Override
    public int getItemViewType(int position) {
        // RecyclerView reuses a holder only for the same view type, so a position's holder is
        // never rebound at another position and the casts in onBindViewHolder always meet the
        // layout built for that position.
        return position;
    }

    /**
     * Holds the grid row at position 1, with one image per grid entry.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img1, img2;

        public ViewHolder(View itemView) {
            super(itemView);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Hides the base class's OnClick, so each new OnClick in this class builds this one;
     * Two_position is the category index and Three_position the child index within it.
     */
    private class OnClick implements View.OnClickListener {
        private int Two_position;
        private int Three_position;

        public OnClick(int position) {
            this.Two_position = position;
        }

        /**
         * Used for child images. The one-argument form is attached only to the cover and "more"
         * views, whose ids match the first two cases in onClick, so Three_position is not read for
         * them.
         */
        public OnClick(int position, int position2) {
            this.Two_position = position;
            this.Three_position = position2;
        }

        private void setThree_position(int position) {
            this.Three_position = position;
        }

        @Override
        public void onClick(View view) {
            // Looks the id up at tap time from the current data, so after setData the stored
            // indices point into the new lists.
            switch (view.getId()) {
                case R.id.more:
                    mContext.startActivity(new Intent(mContext, PlatSearchNewActivity.class)
                            .putExtra("category_id", platMenuCommonInfo.getData().getCategory().get(Two_position).getId()));
                    break;
                case R.id.banner:
                    mContext.startActivity(new Intent(mContext, PlatSearchNewActivity.class)
                            .putExtra("category_id", platMenuCommonInfo.getData().getCategory().get(Two_position).getId()));
                    break;
                // Any other view id is taken to be a child image and opens the search with that
                // child's id.
                default:
                    mContext.startActivity(new Intent(mContext, PlatSearchNewActivity.class)
                            .putExtra("category_id", platMenuCommonInfo.getData().getCategory().get(Two_position).getChild().get(Three_position).getId()));
                    break;
            }
        }
    }

    public void setOnAdDoSomethingListener(AdDoSomethingListener adDoSomethingListener) {
        this.adDoSomethingListener = adDoSomethingListener;
    }

    /**
     * Lets the host page set up the banner pager and its dots itself; the adapter only passes the
     * views and the banner list.
     */
    public interface AdDoSomethingListener{
         void AdBack(ViewPager ad, LinearLayout ll_point, ArrayList<PlatMenuCommonInfo.Data.Banner> banner);
    }
}
