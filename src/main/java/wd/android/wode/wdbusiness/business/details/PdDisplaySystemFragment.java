/*
 * Shows, as a dialog 90% of the screen wide, the list of people held in the
 * productDetailsPinDanPeoplesInfo argument. Tapping a row's go button opens a second,
 * non-cancelable AlertDialog for joining that person and closes this list. Tapping join there
 * closes that AlertDialog and passes the person's id to callBackListener. Every avatar loads
 * through one shared LoadOption that is reset before each load. The AlertDialog is kept in the
 * dialog field, which is how hideDialog can close it from either pd_close or join.
 */
package wd.android.wode.wdbusiness.business.details;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.ProductDetailsPinDanPeoplesInfo;

/**
 * 商品详情等待系统匹配拼单人
 */

public class PdDisplaySystemFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set only by showJoinDialog, so hideDialog does nothing until a join dialog has been shown.
     */
    private AlertDialog dialog;
    /**
     * Read once in onCreate; ListAdapter takes its rows from here when initView builds it, so
     * onCreate has to run first.
     */
    private ProductDetailsPinDanPeoplesInfo productDetailsPinDanPeoplesInfo;
    private ListView list;
    /**
     * One instance serves every image load in this fragment; circle, uri and default image are set
     * again before each load, so a load never keeps the previous row's uri.
     */
    private LoadOption loadOption;
    /**
     * Read only when join is clicked, so setOnCallBackListener has to be called before the join
     * dialog is used.
     */
    public CallBackListener callBackListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productDetailsPinDanPeoplesInfo= (ProductDetailsPinDanPeoplesInfo) getArguments().getSerializable("productDetailsPinDanPeoplesInfo");
        loadOption=new LoadOption();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog= getDialog();
        // The title feature has to be dropped before the content view is set; the transparent
        // window background leaves only the inflated layout to draw a background.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v=  inflater.inflate(R.layout.fragment_dialog_pd_peoples,container);
        return  initView(v);
    }
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 90% of the screen, truncated to int: a 1080 px wide display gives 972 px.
            // Height follows the content.
            getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }
    private View initView(View v) {
        list=(ListView)v.findViewById(R.id.list);
        View close= v.findViewById(R.id.close);
        close.setOnClickListener(this);
        // The header is added before setAdapter. ListView places it above the rows, and the
        // positions passed to getView still start at 0 for the first result.
        list.addHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.head_pindan_list,null));
        list.setAdapter(new ListAdapter());
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                this.dismiss();
                break;
            // pd_close lives in the AlertDialog built by showJoinDialog, and that dialog routes its
            // close click here.
            case R.id.pd_close:
                hideDialog();
                break;
        }
    }
    /**
     * Called by both pd_close and join, and acts on whichever AlertDialog showJoinDialog stored
     * last.
     */
    public void hideDialog() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }
    /**
     * Rows mirror productDetailsPinDanPeoplesInfo.getResult() as captured when the adapter is
     * built; its size is the row count, and the list index doubles as the item id.
     */
    private class ListAdapter extends BaseAdapter{
        private ArrayList<ProductDetailsPinDanPeoplesInfo.Result> results;

        public ListAdapter() {
            results=productDetailsPinDanPeoplesInfo.getResult();
        }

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
            // A fresh row is inflated and its views are cached in a ViewHold tag; AutoUtils.auto
            // runs only on this branch, so it is applied once per inflated row and not again when
            // the row is recycled.
            if (convertView==null){
                vh=new ViewHold();
                convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pindan_list,parent,false);
                vh.head=(FrescoImageView) convertView.findViewById(R.id.head);
                vh.name=(TextView) convertView.findViewById(R.id.name);
                vh.status=(TextView) convertView.findViewById(R.id.status);
                vh.go= (TextView) convertView.findViewById(R.id.go);
                convertView.setTag(vh);
                AutoUtils.auto(convertView);
            }else{
                vh= (ViewHold) convertView.getTag();
            }
            ProductDetailsPinDanPeoplesInfo.Result result=results.get(position);
            loadOption.setCircle(true);
            loadOption.setUri(result.getAvatar());
            loadOption.setDefaultImg(R.mipmap.icon_default_head);
            FrescoHelper.loadFrescoImage(vh.head,loadOption);
            vh.name.setText(result.getNickname());
            // The status text is the same for every row and is not taken from result.
            vh.status.setText("还差1人");
            // A new listener is set on every bind, so a recycled row's go button always carries
            // the person now shown in that row.
            vh.go.setOnClickListener(new OnClick(result));
            return convertView;
        }

        private class ViewHold{
            FrescoImageView head;
            TextView name;
            TextView status;
            TextView go;
        }
    }
    /**
     * Builds the join prompt from fragment_dialog_pd_pd with the person's avatar and nickname.
     * Because setCancelable(false) is set, pd_close and join are the only ways to close it.
     * Storing the value returned by show() in dialog is what lets hideDialog reach it, and the
     * window background can only be set once show() has returned.
     */
    private void showJoinDialog(final ProductDetailsPinDanPeoplesInfo.Result result){
        View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_pd_pd, null);
        TextView title =(TextView) v.findViewById(R.id.title);
        TextView join=(TextView)v.findViewById(R.id.join);
        FrescoImageView head=(FrescoImageView) v.findViewById(R.id.head);
        v.findViewById(R.id.pd_close).setOnClickListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);
        builder.setCancelable(false);
        dialog = builder.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        join.setOnClickListener(new OnClick(result));
        loadOption.setCircle(true);
        loadOption.setUri(result.getAvatar());
        loadOption.setDefaultImg(R.mipmap.icon_default_head);
        FrescoHelper.loadFrescoImage(head,loadOption);
        // The number of remaining places in the title is fixed at 1.
        title.setText(Html.fromHtml("<font color='black'>参与"+result.getNickname()+"的拼单</font><br/>仅剩<font color='red'>1</font>个名额"));
    }
    /**
     * Carries one person's result and serves two buttons: go in a list row and join in the
     * AlertDialog, told apart by view id.
     */
    private class OnClick implements View.OnClickListener{
        private ProductDetailsPinDanPeoplesInfo.Result result;

        public OnClick(ProductDetailsPinDanPeoplesInfo.Result result) {
            this.result = result;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.join:
                    hideDialog();
                    // The AlertDialog is dismissed first, then the chosen person's id goes to the
                    // listener.
                    callBackListener.callBack(result.getId());
                    break;
                case R.id.go:
                    // The prompt is built from getActivity() before this fragment is dismissed, so
                    // it stays up after the list closes, and its pd_close click still reaches this
                    // fragment's onClick.
                    showJoinDialog(result);
                    PdDisplaySystemFragment.this.dismiss();
                    break;
            }

        }
    }
    /**
     * Receives the id of the person chosen in the join dialog.
     */
    public interface CallBackListener{
        void callBack(String id);
    }
    public void setOnCallBackListener(CallBackListener callBackListener){
                this.callBackListener=callBackListener;
    }
}
