/*
 * Builds each tag as a TextView in code, with no layout file. Every bind restyles the tag from its
 * entity's status, so a caller that changes statuses and then notifies the adapter sees the new
 * look. A click hands the listener the holder's position at the moment of the click, not at bind
 * time.
 */
package wd.android.wode.wdbusiness.foreign_tools.sku.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.foreign_tools.sku.model.ProductModel;

/**
 * The values of one spec group as tags. A value's status picks its look: 1 selected (red),
 * 0 selectable, 2 out of stock (grey, not clickable). A click reports the position to the
 * listener, which sets the new statuses and refreshes the groups.
 */
public class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.SkuViewHolder> {
    /**
     * Kept as given and handed out by getAttributeMembersEntities, so status changes made through
     * that list show after the next bind.
     */
    private final List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembersEntities;
    private final Context mContext;
    /**
     * Only stored and returned for callers; binding never reads it, and the look comes from each
     * entity's status.
     */
    private ProductModel.AttributesEntity.AttributeMembersEntity currentSelectedItem;
    private OnClickListener mOnClickListener;

    public SkuAdapter(List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembersEntities, Context context) {
        this.attributeMembersEntities = attributeMembersEntities;
        this.mContext = context;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getAttributeMembersEntities() {
        return attributeMembersEntities;
    }

    public ProductModel.AttributesEntity.AttributeMembersEntity getCurrentSelectedItem() {
        return currentSelectedItem;
    }

    public void setCurrentSelectedItem(ProductModel.AttributesEntity.AttributeMembersEntity currentSelectedItem) {
        this.currentSelectedItem = currentSelectedItem;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public SkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts dp to pixels: at density 2.0 the 6 dp padding becomes 12 px and the 4 dp margin
        // becomes 8 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView tag = new TextView(mContext);
        tag.setGravity(Gravity.CENTER);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setSingleLine(true);
        tag.setPadding((int) (6 * density), (int) (6 * density), (int) (6 * density), (int) (6 * density));
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (4 * density);
        lp.setMargins(margin, margin, margin, margin);
        tag.setLayoutParams(lp);
        return new SkuViewHolder(tag);
    }

    @Override
    public void onBindViewHolder(final SkuViewHolder holder, int position) {
        ProductModel.AttributesEntity.AttributeMembersEntity entity = attributeMembersEntities.get(position);
        TextView tag = (TextView) holder.itemView;
        tag.setText(entity.getName());
        int textColor, strokeColor, fillColor;
        // Any status other than 1 or 2 falls to the last branch and gets the selectable look.
        if (entity.getStatus() == 1) {
            textColor = 0xFFF3303A;
            strokeColor = 0xFFF3303A;
            fillColor = 0xFFFFF0F0;
        } else if (entity.getStatus() == 2) {
            textColor = 0xFFBBBBBB;
            strokeColor = 0xFFE5E5E5;
            fillColor = 0xFFF5F5F5;
        } else {
            textColor = 0xFF333333;
            strokeColor = 0xFFBBBBBB;
            fillColor = 0xFFFFFFFF;
        }
        // Each bind makes a fresh drawable, so a recycled tag never keeps the colours of the
        // entity it showed before.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * mContext.getResources().getDisplayMetrics().density);
        background.setColor(fillColor);
        // Keeps the border visible at low density: at 0.75 the cast gives 0, and the max raises it
        // to 1 px.
        background.setStroke(Math.max(1, (int) mContext.getResources().getDisplayMetrics().density), strokeColor);
        tag.setBackgroundDrawable(background);
        tag.setTextColor(textColor);
        // A disabled TextView does not perform clicks, so an out-of-stock tag never reaches the
        // listener even though a listener is set below.
        tag.setEnabled(entity.getStatus() != 2);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because items can move after binding; NO_POSITION, during
                // removal, is ignored.
                int position = holder.getAdapterPosition();
                if (mOnClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnClickListener.onItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return attributeMembersEntities == null ? 0 : attributeMembersEntities.size();
    }

    static class SkuViewHolder extends RecyclerView.ViewHolder {
        SkuViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        void onItemClickListener(int position);
    }
}
