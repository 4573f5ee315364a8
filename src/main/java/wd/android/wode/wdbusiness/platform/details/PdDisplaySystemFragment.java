/*
 * Shows one of three people lists in a dialog, chosen by which serializable argument is present:
 * group-buy rows in a ListView, or bargaining sponsors or helpers in a RecyclerView. Tapping "go"
 * on a group-buy row opens a second, non-cancelable AlertDialog for that row and closes this
 * fragment. Tapping join in that dialog closes it and passes the row's group id to
 * callBackListener. Sponsor-list taps pass an id through the same callback. callBackListener is
 * called without a null check, so setOnCallBackListener must run before any row can be tapped.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.adapter.KanjiaHelpPeopleListAdapter;
import wd.android.wode.wdbusiness.platform.details.adapter.KanjiaPeopleListAdapter;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatHelpPeopleKnifeInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPypPeoplesListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatReadSponsorInfo;
import wd.android.wode.wdbusiness.widget.CircleImageView;

/**
 * Listens for clicks on the close view in its own layout and on pd_close in the join dialog; "go"
 * and join clicks go to OnClick instead.
 */
public class PdDisplaySystemFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Read from the arguments in onCreate; when non-null it switches on the ListView, and
     * ListAdapter takes its rows from it.
     */
    private PlatPypPeoplesListInfo platPypPeoplesListInfo;
    private ListView list;
    private RecyclerView recycler;
    /**
     * AlertDialog opened by showJoinDialog. It is kept in a field so pd_close and join can still dismiss
     * it after this fragment has closed.
     */
    private AlertDialog dialog;
    /**
     * When non-null, the RecyclerView shows its rows through KanjiaPeopleListAdapter.
     */
    private PlatReadSponsorInfo mPlatReadSponsorInfo;
    /**
     * When non-null, the RecyclerView shows its rows through KanjiaHelpPeopleListAdapter; if the
     * sponsor data is also present, this adapter is set last and replaces the sponsor one.
     */
    private PlatHelpPeopleKnifeInfo mPlatHelpPeopleKnifeInfo;

    /**
     * Receives a group id from the join button, or the id the sponsor adapter hands to helpToKan.
     */
    public interface CallBackListener {
        void callBack(String groupId);
    }

    public CallBackListener callBackListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; each key not in the bundle leaves its field null,
        // and only non-null fields turn on a list in initView.
        platPypPeoplesListInfo = (PlatPypPeoplesListInfo) getArguments().getSerializable("platPypPeoplesListInfo");
        mPlatReadSponsorInfo = (PlatReadSponsorInfo) getArguments().getSerializable("PlatReadSponsorInfo");
        mPlatHelpPeopleKnifeInfo = (PlatHelpPeopleKnifeInfo) getArguments().getSerializable("PlatHelpPeopleKnifeInfo");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog fragmentDialog = getDialog();
        // requestWindowFeature has to run before the dialog gets its content, and DialogFragment
        // sets that content only after onCreateView returns.
        fragmentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fragmentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return initView(inflater.inflate(R.layout.fragment_dialog_pd_peoples, container));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is set in onStart, where the dialog window exists and the value applies
            // when it shows; e.g. a 1080 px wide display gives (int)(1080 * 0.9) = 972 px, with
            // height wrapping the content.
            getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private View initView(View v) {
        list = (ListView) v.findViewById(R.id.list);
        recycler = (RecyclerView) v.findViewById(R.id.recycler);
        v.findViewById(R.id.close).setOnClickListener(this);
        // The three blocks are independent; if no argument was given, neither list is made visible
        // by this code.
        if (platPypPeoplesListInfo != null) {
            list.setVisibility(View.VISIBLE);
            // The header is added before setAdapter, the order older ListView versions require; it
            // sits above the adapter rows, while getView positions still index results from 0.
            list.addHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.head_pindan_list, null));
            list.setAdapter(new ListAdapter());
        }
        if (mPlatReadSponsorInfo != null) {
            recycler.setVisibility(View.VISIBLE);
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // getData().getData() must return a list, since the adapter is handed it directly.
            KanjiaPeopleListAdapter kanjiaPeopleListAdapter = new KanjiaPeopleListAdapter(getActivity(), mPlatReadSponsorInfo.getData().getData());
            recycler.setAdapter(kanjiaPeopleListAdapter);
            kanjiaPeopleListAdapter.setOnHelpToKanListener(new KanjiaPeopleListAdapter.HelpToKanListener() {
                @Override
                public void helpToKan(String id) {
                    callBackListener.callBack(id);
                }
            });
        }
        if (mPlatHelpPeopleKnifeInfo != null) {
            recycler.setVisibility(View.VISIBLE);
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            KanjiaHelpPeopleListAdapter mKanjiaHelpPeopleListAdapter = new KanjiaHelpPeopleListAdapter(getActivity(), mPlatHelpPeopleKnifeInfo.getData().getData());
            recycler.setAdapter(mKanjiaHelpPeopleListAdapter);
        }


        return v;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            // pd_close belongs to the AlertDialog built in showJoinDialog, which registers this fragment
            // as its listener.
            case R.id.pd_close:
                hideDialog();
                break;
        }
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Builds the join prompt for one group-buy row: that row's avatar and nickname, and a join
     * handler bound to the same row. setCancelable(false) keeps back and outside taps from closing
     * it, so only pd_close or join dismiss it.
     */
    private void showJoinDialog(PlatPypPeoplesListInfo.Data.data result) {
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_pd_pd, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        TextView join = (TextView) inflate.findViewById(R.id.join);
        CircleImageView head = (CircleImageView) inflate.findViewById(R.id.head);
        inflate.findViewById(R.id.pd_close).setOnClickListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        builder.setCancelable(false);
        // builder.show() both creates and shows the dialog, so its window exists by the next line,
        // where the background is made transparent.
        dialog = builder.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        join.setOnClickListener(new OnClick(result));
        Glide.with(getActivity()).load(result.getAvatar()).error(R.mipmap.icon_login_logo).into(head);
        // Html.fromHtml turns the font tags into colored text, with the line break from <br/>; the
        // count shown in red is the fixed 1.
        title.setText(Html.fromHtml("<font color='black'>参与" + result.getNickname() + "的拼单</font><br/>仅剩<font color='red'>1</font>个名额"));
    }


    /**
     * Reads its rows once, when it is built; it is only built when platPypPeoplesListInfo is
     * non-null.
     */
    private class ListAdapter extends BaseAdapter {
        private ArrayList<PlatPypPeoplesListInfo.Data.data> results = platPypPeoplesListInfo.getData().getData();

        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public Object getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold vh;
            // A new row view is inflated, its children looked up and scaled by AutoUtils.auto only
            // once; a recycled view brings its holder back through the tag.
            if (convertView == null) {
                vh = new ViewHold();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pindan_list, parent, false);
                vh.head = (CircleImageView) convertView.findViewById(R.id.head);
                vh.name = (TextView) convertView.findViewById(R.id.name);
                vh.status = (TextView) convertView.findViewById(R.id.status);
                vh.go = (TextView) convertView.findViewById(R.id.go);
                convertView.setTag(vh);
                AutoUtils.auto(convertView);
            } else {
                vh = (ViewHold) convertView.getTag();
            }
            PlatPypPeoplesListInfo.Data.data result = results.get(position);
            Glide.with(parent.getContext()).load(result.getAvatar()).error(R.mipmap.icon_login_logo).into(vh.head);
            vh.name.setText(result.getNickname());
            vh.status.setText("还差1人");
            // A new OnClick is attached on every bind so a recycled row opens the dialog for the
            // row now shown, not the one it showed before.
            vh.go.setOnClickListener(new OnClick(result));
            return convertView;
        }

        private class ViewHold {
            CircleImageView head;
            TextView name;
            TextView go;
            TextView status;
        }
    }

    /**
     * Carries one group-buy row and handles two views by id: "go" in a list row and join in the
     * AlertDialog.
     */
    private class OnClick implements View.OnClickListener {
        private PlatPypPeoplesListInfo.Data.data result;

        public OnClick(PlatPypPeoplesListInfo.Data.data result) {
            this.result = result;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.go:
                    // showJoinDialog runs before dismiss while getActivity() is still available. The
                    // AlertDialog belongs to the activity and stays shown after this fragment
                    // closes.
                    showJoinDialog(result);
                    dismiss();
                    break;
                case R.id.join:
                    hideDialog();
                    // Appending "" turns the group id into the String the callback takes.
                    callBackListener.callBack(result.getGroup_id() + "");
                    break;
            }
        }
    }

    /**
     * Sets the listener that the join button and the sponsor adapter report to.
     */
    public void setOnCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }
}
