/*
 * Lists the people who helped in a bargaining event, one row per helper with avatar, phone number,
 * grab count and amount won. Each bind reads one data entry and builds red-highlighted HTML text
 * for the two figures.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatHelpPeopleKnifeInfo;

public class KanjiaHelpPeopleListAdapter extends RecyclerView.Adapter<KanjiaHelpPeopleListAdapter.ViewHold> {


    private Context mContext;
    private ArrayList<PlatHelpPeopleKnifeInfo.Data.data> datas;


    public KanjiaHelpPeopleListAdapter(Context context, ArrayList<PlatHelpPeopleKnifeInfo.Data.data> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHold vh = new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodsdetail_kanjia_people_help, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        final PlatHelpPeopleKnifeInfo.Data.data data = datas.get(position);
        Glide.with(mContext).load(data.getAvatar()).error(R.mipmap.icon_login_logo).into(holder.iv);
        // The name line shows the helper's mobile value rather than a nickname.
        holder.name.setText(data.getMobile());
        // A knife type of 0 maps to a count of 1, and any other value maps to 3.
        int count = data.getKnife_type() == 0 ? 1 : 3;
        holder.count.setText(Html.fromHtml("已抢：" + "<font color='red'>" + count + "</font>次"));
        // The commission goes through PriceHandleTools.priceDecimals and then
        // PriceHandleTools.xiaoshu before being placed in red after the ¥ sign.
        holder.price.setText(Html.fromHtml("抢到现金：" + "<font color='red'>¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getMember_commission())) + "</font>元"));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        private ImageView iv;
        private TextView name;
        private TextView count;
        private TextView price;

        public ViewHold(View view) {
            super(view);
            iv = (ImageView) view.findViewById(R.id.img);
            name = (TextView) view.findViewById(R.id.name);
            count = (TextView) view.findViewById(R.id.count);
            price = (TextView) view.findViewById(R.id.price);
            AutoUtils.auto(view);
        }
    }
}
