/*
 * Binds each team member row to three views. A circular avatar is loaded through Fresco with a
 * default head image, one text view shows the commission total and member count, and another shows
 * the nickname and join time. The list is held by reference from the caller, so changes to it
 * appear once the caller notifies the adapter.
 */
package wd.android.wode.wdbusiness.business.sellers.myteam;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.MyTeamInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

public class MyTeamListAdapter extends RecyclerView.Adapter<MyTeamListAdapter.ViewHold> {
    private ArrayList<MyTeamInfo.Result.List> list;

    public MyTeamListAdapter(ArrayList<MyTeamInfo.Result.List> list) { this.list = list; }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged afterward.
     */
    public void setData(ArrayList<MyTeamInfo.Result.List> list) { this.list = list; }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row RecyclerView layout params
        // while leaving it to the RecyclerView to add the row.
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myteam_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        MyTeamInfo.Result.List lList = list.get(position);
        LoadOption loadOption = new LoadOption();
        loadOption.setCircle(true);
        loadOption.setUri(lList.getAvatar());
        loadOption.setDefaultImg(R.mipmap.icon_default_head);
        FrescoHelper.loadFrescoImage(holder.head, loadOption);
        String commission_total = lList.getCommission_total();
        // Values above 10,000,000 keep their first seven characters plus "...", e.g. "12345678.50"
        // becomes "1234567...".
        if (Float.parseFloat(commission_total) > 10000000) {
            commission_total = commission_total.substring(0, 7) + "...";
        }
        // Server text is HTML-escaped before Html.fromHtml, so only the font and line-break tags
        // added here are interpreted.
        holder.member.setText(Html.fromHtml("<font color='black'>+" + TextUtils.htmlEncode(String.valueOf(commission_total)) + "</font>" + "<br/>" + TextUtils.htmlEncode(String.valueOf(lList.getAgentcount())) + "个成员"));
        holder.status.setText(Html.fromHtml("<font color='black'>" + TextUtils.htmlEncode(String.valueOf(lList.getNickname())) + "</font><br/>" + TextUtils.htmlEncode(String.valueOf(DateUtils.stampToDate(lList.getCreatetime())))));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        private FrescoImageView head;
        private TextView status;
        private TextView member;

        public ViewHold(View itemView) {
            super(itemView);
            head = (FrescoImageView) itemView.findViewById(R.id.head);
            status = (TextView) itemView.findViewById(R.id.status);
            member = (TextView) itemView.findViewById(R.id.member);
            AutoUtils.auto(itemView);
        }
    }
}
