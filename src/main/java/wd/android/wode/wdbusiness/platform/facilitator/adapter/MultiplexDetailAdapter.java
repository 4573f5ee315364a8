/*
 * Shows one list of detail rows in one of three modes, fixed by the constructor's tag: reuse
 * detail, port-order detail, or port-audit info. The tag picks the row layout to inflate, the view
 * ids the holder looks up, and the bind branch that runs, so all three must agree. setData
 * supplies the rows and a list of type entries. In modes 3 and 4 each row is matched against those
 * entries to pick its icon and name. Rows are read by position on every bind, so both lists must
 * stay in place while shown.
 */
package wd.android.wode.wdbusiness.platform.facilitator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.bean.MultiplexBean;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.CircleImageView;

/**
 * 复用明细adapter
 */

public class MultiplexDetailAdapter extends RecyclerView.Adapter<MultiplexDetailAdapter.MultiplexDetailHolder> {
    private Context mContext;
    /**
     * Rows to show. This is null until setData is called, which makes the count zero.
     */
    private List<MultiplexBean.DataBeanX.DataBean> data;
    /**
     * Type entries that supply the icon and display name for rows in modes 3 and 4. Mode 5 never
     * reads them.
     */
    private List<MultiplexBean.DataBeanX.TypeNameBean> typeNmae;
    /**
     * Mode chosen at construction and never changed, so one adapter uses one layout for every row.
     */
    private int TAG;

    //3 复用明细
    //4 服务商端口订购明细
    //5 服务商端口审核信息

    public MultiplexDetailAdapter(Context context, int tag) {
        mContext = context;
        TAG = tag;
    }

    /**
     * Replaces both lists but does not notify the list, so the caller must refresh it afterwards.
     * data must be non-null because its size is logged here.
     */
    public void setData(List<MultiplexBean.DataBeanX.DataBean> data, List<MultiplexBean.DataBeanX.TypeNameBean> typeNmae) {
        this.data = data;
        this.typeNmae = typeNmae;
        Log.d("data", data.size() + "");
    }

    @NonNull
    @Override
    public MultiplexDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (TAG == 3 || TAG == 4) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiplexdetail, parent, false);
        } else if (TAG == 5) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_port_audit, parent, false);
        }
        return new MultiplexDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiplexDetailHolder holder, int position) {
        // Clears the name and shows the fallback logo first. A recycled row then does not keep the
        // previous row's name or icon when no type entry matches below.
        if (TAG == 3 || TAG == 4) {
            holder.name_tv.setText("");
            Glide.with(mContext).load((String) null)
                    .error(R.mipmap.icon_logo)
                    .into(holder.title_img);
        }
        // Mode 3 checks the price string for a minus sign. Prices with one are shown as they are
        // in the dark color. All others get a leading plus and the highlight color.
        if (TAG == 3) {
            holder.time_tv.setText(DateUtils.stampToDateSecond(data.get(position).getCreate_time()));

            if (data.get(position).getPrice().indexOf("-") != -1) {
                holder.detail_msg.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                // Only prices with a decimal point are parsed and reformatted, so such a string
                // must parse as a double. Whole numbers are shown untouched: "-12.5" goes through
                // formatDecimal, while "-12" is shown as "-12".
                if (data.get(position).getPrice().indexOf(".") != -1) {
                    Double priceDouble = Double.valueOf(data.get(position).getPrice());
                    Log.d("priceDouble", String.format("%.2f", priceDouble) + "");
                    holder.detail_msg.setText(PriceHandleTools.formatDecimal(priceDouble));
                } else {
                    holder.detail_msg.setText(data.get(position).getPrice() + "");
                }
            } else {
                holder.detail_msg.setTextColor(mContext.getResources().getColor(R.color.color_FF6842));
                Log.d("multiplexindex", data.get(position).getPrice() + "");
                // Positive prices follow the same split: "8.5" becomes "+" plus the formatted
                // value, and "8" becomes "+8".
                if (data.get(position).getPrice().indexOf(".") != -1) {
                    Double priceDouble = Double.valueOf(data.get(position).getPrice());
                    Log.d("priceDouble", String.format("%.2f", priceDouble) + "");
                    holder.detail_msg.setText("+" + PriceHandleTools.formatDecimal(priceDouble));
                } else {
                    holder.detail_msg.setText("+" + data.get(position).getPrice());
                }
            }
            // target_type is a string, so each type's number is turned into text before comparing.
            // Every match sets the icon and name, so the last match wins. With no match, the name
            // stays empty and the default icon is shown.
            for (int i = 0; i < typeNmae.size(); i++) {
                //给出来的是type
                if (data.get(position).getTarget_type().equals(typeNmae.get(i).getType() + "")) {
                    Glide.with(mContext).load(typeNmae.get(i).getImage().getImg_2x())
                            .error(R.mipmap.icon_logo)
                            .into(holder.title_img);

                    // Types 1 and 2 show the type's own name. Every other type shows the row's
                    // facilitator name instead.
                    if (typeNmae.get(i).getType() == 1 || typeNmae.get(i).getType() == 2) {
                        holder.name_tv.setText(typeNmae.get(i).getName());
                    } else {
                        //商家取姓名
                        holder.name_tv.setText(data.get(position).getFacilitator_name());
                    }
                }
            }

        } else if (TAG == 4) {
            // Mode 4 shows the port count as its raw string and colors it by whether it contains a
            // minus sign.
            holder.time_tv.setText(DateUtils.stampToDateSecond(data.get(position).getCreate_time()));
            holder.detail_msg.setText(data.get(position).getPort_num() + "");
            if (data.get(position).getPort_num().indexOf("-") != -1) {
                holder.detail_msg.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            } else {
                holder.detail_msg.setTextColor(mContext.getResources().getColor(R.color.color_FF6842));
            }
            // Here the row's int type is compared directly with each entry's type. As in mode 3,
            // each match overwrites the name and icon, so the last match wins and no match leaves
            // the cleared values.
            for (int i = 0; i < typeNmae.size(); i++) {
                //给出来的是type
                if (data.get(position).getType() == typeNmae.get(i).getType()) {
                    holder.name_tv.setText(typeNmae.get(i).getName());
                    Glide.with(mContext).load(typeNmae.get(i).getImage().getImg_2x())
                            .error(R.mipmap.icon_logo)
                            .into(holder.title_img);
                }

            }
        } else if (TAG == 5) {
            //端口审核信息
            Log.d("serviceid_tv", data.get(position).getRecommend_id() + "");
            // Mode 5 fills the audit layout with the recommender id, contact, audit text, level
            // and creation time.
            holder.serviceid_tv.setText("服务商ID：" + data.get(position).getRecommend_id());
            holder.contacts_tv.setText("联系人：" + data.get(position).getContact());
            holder.auditstate_tv.setText(data.get(position).getAudit());

            // The audit text picks the color: "审核通过" (approved) uses color_80C950, "审核未通过" (not
            // approved) uses color_F3303A, and any other text uses the dark color.
            if (data.get(position).getAudit().equals("审核通过")) {
                holder.auditstate_tv.setTextColor(mContext.getResources().getColor(R.color.color_80C950));
            } else if (data.get(position).getAudit().equals("审核未通过")) {
                holder.auditstate_tv.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
            } else {
                holder.auditstate_tv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }

            holder.servicename_tv.setText(data.get(position).getRecommend_level());
            holder.servicetime_tv.setText(DateUtils.stampToDateSecond(data.get(position).getCreate_time()));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The holder is an inner, non-static class so it can read the adapter's TAG. It looks up only
     * the ids present in the layout inflated for that mode, and the other group of fields stays
     * null.
     */
    class MultiplexDetailHolder extends RecyclerView.ViewHolder {
        private LinearLayout detail_ll;
        private CircleImageView title_img;
        private TextView name_tv;
        private TextView time_tv;
        private TextView detail_msg;
        //端口 服务商id  联系人
        private TextView serviceid_tv;
        private TextView contacts_tv;
        private TextView auditstate_tv;
        private TextView servicename_tv;
        private TextView servicetime_tv;

        public MultiplexDetailHolder(View itemView) {
            super(itemView);
            if (TAG == 3 || TAG == 4) {
                detail_ll = (LinearLayout) itemView.findViewById(R.id.detail_ll);
                title_img = (CircleImageView) itemView.findViewById(R.id.title_img);
                name_tv = (TextView) itemView.findViewById(R.id.name_tv);
                time_tv = (TextView) itemView.findViewById(R.id.time_tv);
                detail_msg = (TextView) itemView.findViewById(R.id.detail_msg);
            } else if (TAG == 5) {
                serviceid_tv = (TextView) itemView.findViewById(R.id.serviceid_tv);
                contacts_tv = (TextView) itemView.findViewById(R.id.contacts_tv);
                auditstate_tv = (TextView) itemView.findViewById(R.id.auditstate_tv);
                servicename_tv = (TextView) itemView.findViewById(R.id.servicename_tv);
                servicetime_tv = (TextView) itemView.findViewById(R.id.servicetime_tv);
            }
        }
    }
}
