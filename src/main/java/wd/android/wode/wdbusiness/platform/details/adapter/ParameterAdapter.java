/*
 * Shows a product's attribute list as RecyclerView rows, each one a name and value pair inflated
 * from item_parameter. The constructor keeps the given list itself rather than a copy, and takes
 * its inflater from the given context. onBindViewHolder reads the entry at the row's position, so
 * any change to that list has to be followed by a notify call on the adapter. Each holder's views
 * are looked up by ButterKnife when the holder is built.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.data.StandGoodDetailBean;

public class ParameterAdapter extends RecyclerView.Adapter<ParameterAdapter.ParameterViewHolder> {
    private List<StandGoodDetailBean.DataBean.AttributeBean> attribute;
    private Context mContext;
    private LayoutInflater mInflater;

    public ParameterAdapter(Context context, List<StandGoodDetailBean.DataBean.AttributeBean> attribute) {
        this.mContext = context;
        this.attribute = attribute;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_parameter, parent, false);
        return new ParameterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParameterViewHolder holder, int position) {
        // The top row has no divider above it and every later row shows one; the else branch
        // matters because a recycled holder may have been row 0 before.
        if (position == 0) {
            holder.mLine.setVisibility(View.GONE);
        } else {
            holder.mLine.setVisibility(View.VISIBLE);
        }
        holder.mParameterNameTv.setText(attribute.get(position).getName());
        // An empty value is replaced by a "no parameter data" placeholder in the lighter 999999
        // colour, while a real value is shown in 333333. Both branches set the colour, so a
        // recycled row never keeps the other style.
        if (attribute.get(position).getValue().equals("")) {
            holder.mParameterContentTv.setText("暂无参数数据");
            holder.mParameterContentTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            holder.mParameterContentTv.setText(attribute.get(position).getValue());
            holder.mParameterContentTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return attribute == null ? 0 : attribute.size();
    }

    class ParameterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.line)
        View mLine;
        @Bind(R.id.parameter_name_tv)
        TextView mParameterNameTv;
        @Bind(R.id.parameter_content_tv)
        TextView mParameterContentTv;


        public ParameterViewHolder(View inflate) {
            super(inflate);
            // Fills the three @Bind fields from the inflated row through the generated ViewBinder,
            // before any bind call reads them.
            ButterKnife.bind(this, inflate);
        }
    }
}
