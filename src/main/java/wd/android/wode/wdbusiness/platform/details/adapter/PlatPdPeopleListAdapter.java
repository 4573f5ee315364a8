/*
 * Shows, as a two-slot BaseAdapter page, the people with an open group order, and lets the user
 * join one of them through a dialog. getView builds or reuses a row and hands it to
 * visibiliStatus, which picks the entry at page * 2 + position. It then fills in avatar, nickname
 * and a countdown, and wires the row's button to showJoinDialog. The dialog's close and join
 * buttons share one OnClick handler. Join dismisses the dialog and passes the group id to the
 * listener, so setOnDirectPdToOrderListener has to be called before a join is confirmed.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.MyTimeHandler;
import wd.android.wode.wdbusiness.key_tools.StatusEnum;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPypPeoplesListInfo;
import wd.android.wode.wdbusiness.widget.CircleImageView;

/**
 * @Tip 拼单人
 */

public class PlatPdPeopleListAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<PlatPypPeoplesListInfo.Data.data> datas;
    private int page;
    private int oddEven;
    private MyTimeHandler mth;
    private AlertDialog dialog;

    public PlatPdPeopleListAdapter(Context mContext, ArrayList<PlatPypPeoplesListInfo.Data.data> datas, int page, int oddEven) {
        this.mContext = mContext;
        this.datas = datas;
        this.page = page;
        this.oddEven = oddEven;
    }


    @Override
    public int getCount() {
        // Each page always has exactly two slots; which entries fill them depends on page and
        // oddEven.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return 2;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_flashview, parent, false);
            // Child views are looked up only when a row is newly inflated; reused rows get them
            // back from the tag set below.
            vh.im = (CircleImageView) convertView.findViewById(R.id.img);
            vh.name = (TextView) convertView.findViewById(R.id.name);
            vh.go = (TextView) convertView.findViewById(R.id.go);
            vh.status = (TextView) convertView.findViewById(R.id.status);
            vh.parent = (RelativeLayout) convertView.findViewById(R.id.parent);
            convertView.setTag(vh);
            //初始化AutoLayout
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        PlatPypPeoplesListInfo.Data.data model = null;
        // The second slot of the last page is left unbound when oddEven is 1. For example, with 3
        // entries and page 1, 3 / 2 = 1 equals page, so position 1 is skipped and position 0 shows
        // entry 2.
        if (!(oddEven == 1 && page == datas.size() / 2 && position == 1)) {
            visibiliStatus(convertView, vh, model, position);
        }
        return convertView;
    }


    private void visibiliStatus(View convertView, ViewHolder vh, PlatPypPeoplesListInfo.Data.data model, int position) {

        try {
            // Two entries per page: page 2, position 1 reads index 5.
            model = datas.get(page * 2 + position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        {
            vh.parent.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(model.getAvatar())
                    .error(R.mipmap.icon_login_logo)
                    .into(vh.im);
            vh.name.setTextColor(Color.BLACK);
            vh.name.setText(model.getNickname());

            vh.status.setTextColor(Color.BLACK);
            countDown(model, vh.status);
            // The anonymous listener can only capture an effectively final local, and model is a
            // reassigned parameter, hence this copy.
            final PlatPypPeoplesListInfo.Data.data finalModel = model;
            vh.go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showJoinDialog(finalModel);
                }
            });
            // mutate gives this row its own drawable state, so making it fully transparent does
            // not change other views sharing the same background.
            convertView.getBackground().mutate().setAlpha(0);
        }

    }

    private void countDown(PlatPypPeoplesListInfo.Data.data model, TextView timeDisplay) {

        // End and current time are subtracted and scaled by 1000 to milliseconds, for example end
        // 1000 and now 940 give 60000.
        long diff = (model.getEndtime() - model.getNowtime()) * 1000L;
        if (diff <= 0) {
            timeDisplay.setText("时间结束");
        } else {
            // Only one handler exists per adapter, created by the first row that arrives here with
            // time left. It updates that row's text view starting one second later, and later rows
            // with time left do not start a handler of their own.
            if (mth == null) {
                mth = new MyTimeHandler(StatusEnum.CountDown.PD_PEOPLE_TOJOIN, timeDisplay, model.getNeed(), diff);
                mth.sendEmptyMessageDelayed(0, 1000);
            }
        }

    }


    /**
     * Dismisses the dialog last shown by showJoinDialog, if there is one.
     */
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    private class ViewHolder {
        private CircleImageView im;
        private TextView name;
        private TextView status;
        private TextView go;
        private RelativeLayout parent;
    }

    private void showJoinDialog(PlatPypPeoplesListInfo.Data.data result) {

        // Both the close and the join button get an OnClick bound to the same entry; the handler
        // tells them apart by view id.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.fragment_dialog_pd_pd, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        TextView join = (TextView) inflate.findViewById(R.id.join);
        CircleImageView head = (CircleImageView) inflate.findViewById(R.id.head);

        inflate.findViewById(R.id.pd_close).setOnClickListener(new OnClick(result));

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(inflate);

        builder.setCancelable(false);
        // show builds and displays the dialog in one step; it is kept in the field so hideDialog
        // can close it later.
        dialog = builder.show();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        join.setOnClickListener(new OnClick(result));

        Glide.with(mContext).load(result.getAvatar())
                .error(R.mipmap.icon_login_logo)
                .into(head);

        // The title is HTML, with the entry's nickname in the black part and the remaining count
        // in red.
        title.setText(Html.fromHtml("<font color='black'>参与" + result.getNickname() + "的拼单</font><br/>仅剩<font color='red'>1</font>个名额"));
    }

    private class OnClick implements View.OnClickListener {

        private PlatPypPeoplesListInfo.Data.data result;

        public OnClick(PlatPypPeoplesListInfo.Data.data result) {
            this.result = result;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pd_close:
                    hideDialog();
                    break;
                case R.id.join:
                    hideDialog();
                    // The group id is turned into a string by string concatenation before it
                    // reaches the listener.
                    mDirectPdToOrderListener.directToOrder(result.getGroup_id() + "");
                    break;
                case R.id.go:
                    showJoinDialog(result);
                    break;
            }
        }
    }


    /**
     * Receives the group id when the user confirms a join.
     */
    public DirectPdToOrderListener mDirectPdToOrderListener;

    public interface DirectPdToOrderListener {
        void directToOrder(String groupId);
    }

    public void setOnDirectPdToOrderListener(DirectPdToOrderListener listener) {
        this.mDirectPdToOrderListener = listener;

    }

}
