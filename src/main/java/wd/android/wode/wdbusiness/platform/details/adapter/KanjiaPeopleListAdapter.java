/*
 * Lists the participants of a bargaining event, each with avatar, phone number, remaining count,
 * remaining price and an action button. Each bind sets the button's enabled state and label from
 * the entry's help flag. A click on it passes the entry id to the listener registered through
 * setOnHelpToKanListener, so the hosting screen decides what to do.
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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatReadSponsorInfo;

public class KanjiaPeopleListAdapter extends RecyclerView.Adapter<KanjiaPeopleListAdapter.ViewHold> {


    private Context mContext;
    private ArrayList<PlatReadSponsorInfo.Data.data> datas;
    /**
     * Set only through setOnHelpToKanListener and read when a button is clicked, so it must be set
     * before any row's button is tapped.
     */
    public HelpToKanListener mHelpToKanListener;


    public KanjiaPeopleListAdapter(Context context, ArrayList<PlatReadSponsorInfo.Data.data> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHold vh = new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodsdetail_kanjia_people, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        final PlatReadSponsorInfo.Data.data data = datas.get(position);
        // Both branches set the enabled state and the label, because recycled holders keep the
        // previous row's button state. A help value of 1 disables the button and shows the opened
        // label; any other value shows the open-red-packet label.
        if (data.getHelp() == 1) {
            holder.kan.setEnabled(false);
            holder.kan.setText("已拆");
        } else {
            holder.kan.setEnabled(true);
            holder.kan.setText("拆红包");
        }
        Glide.with(mContext).load(data.getAvatar()).error(R.mipmap.icon_login_logo).into(holder.iv);
        holder.name.setText(data.getMobile());
        holder.count.setText(Html.fromHtml("剩余：" + "<font color='red'>" + data.getBargaining_knife_residue() + "</font>个"));
        holder.price.setText(Html.fromHtml("剩余价格：" + "<font color='red'>¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getBargaining_price_residue())) + "</font>"));
        holder.kan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is passed as a String built by concatenation, so a numeric id of 42
                // arrives as "42".
                mHelpToKanListener.helpToKan("" + data.getId());
            }
        });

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
        private TextView kan;

        public ViewHold(View view) {
            super(view);
            iv = (ImageView) view.findViewById(R.id.img);
            name = (TextView) view.findViewById(R.id.name);
            count = (TextView) view.findViewById(R.id.count);
            price = (TextView) view.findViewById(R.id.price);
            kan = (TextView) view.findViewById(R.id.kan);
            AutoUtils.auto(view);
        }
    }

    /**
     * Replaces any earlier listener; clicks use whichever listener is set at click time.
     */
    public void setOnHelpToKanListener(HelpToKanListener helpToKanListener) {
        this.mHelpToKanListener = helpToKanListener;
    }

    public interface HelpToKanListener {
        public void helpToKan(String kan_id);
    }


}
