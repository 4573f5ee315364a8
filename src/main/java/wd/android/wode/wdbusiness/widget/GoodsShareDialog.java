/*
 * Share dialog for a goods item that shares directly through ShareUtils or opens a code-share
 * screen. Callers set the share fields and the item ids with setPrama, then call showShare.
 * onCreateView inflates the layout, wires the five buttons and the root view to onClick, and
 * creates ShareUtils once. onClick acts on the choice and then dismisses the dialog.
 */
package wd.android.wode.wdbusiness.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.GoodsShareActivity;
import wd.android.wode.wdbusiness.utils.ShareUtils;

public class GoodsShareDialog extends DialogFragment implements View.OnClickListener {
    /**
     * shareUrl and imageUrl start as empty strings, while shareContent and name stay null until
     * their setters are called.
     */
    private String shareUrl = "";
    private String imageUrl = "";

    private int good_id;
    private int gsp_id;
    private int type;
            private int act_id;
    private View view;
    private Context context;
    private ShareUtils shareUtils;
    private String shareContent;
    private String name;

    public GoodsShareDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * Stores the ids that become Intent extras when the code button is tapped. If this is never
     * called, all four are sent as 0.
     */
    public void setPrama(int id, int gsp, int type,int act_id) {
        this.good_id = id;
        this.gsp_id = gsp;
        this.type = type;
        this.act_id=act_id;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.dialog_share_goods, null);

        findView(R.id.layout_share).setVisibility(View.VISIBLE);
        initViewById(R.id.layout_share_weichat_friend);
        initViewById(R.id.layout_share_weichat_circle);
        initViewById(R.id.layout_share_qq);
        initViewById(R.id.layout_share_code);
        initViewById(R.id.bt_share_cancel);
        view.setOnClickListener(this);
        // ShareUtils is created only on the first onCreateView and reused if the view is created
        // again.
        if (null == shareUtils) {
            shareUtils = new ShareUtils(getActivity());
        }

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void setEnterTransition(Object transition) {
        super.setEnterTransition(transition);
    }

    public void showShare(FragmentActivity ac) {
        if (ac != null) {
            FragmentManager fragmentManager = ac.getSupportFragmentManager();
            String tag = "Share";
            show(fragmentManager, tag);
        }
    }

    public void initViewById(int id) {
        findView(id).setOnClickListener(this);
    }

    private View findView(int id) {
        return view.findViewById(id);
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareUrl(String url) {
        this.shareUrl = url;
    }

    public void setShareContent(String content) {
        this.shareContent = content;
    }

    public void setShareImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * All three share targets get the same four values (name, url, content, image). The code
     * option starts GoodsShareActivity with the extras "id", "gsp_id", "type" and "act_id". Every
     * path except cancel falls through to dismiss(), including root-view clicks whose id matches
     * no case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_share_weichat_friend:
                shareUtils.shareToWecat(name, shareUrl, shareContent, imageUrl);
                break;
            case R.id.layout_share_weichat_circle:
                shareUtils.shareToWechatMoments(name, shareUrl, shareContent, imageUrl);
                break;
            case R.id.layout_share_qq:
                shareUtils.shareToQQ(name, shareUrl, shareContent, imageUrl);
                break;
            case R.id.layout_share_code:
                getActivity().startActivity(new Intent(getActivity(), GoodsShareActivity.class)
                        .putExtra("id", good_id)
                        .putExtra("gsp_id", gsp_id)
                        .putExtra("type", type)
                        .putExtra("act_id", act_id));
                Log.d("share",good_id+"  "+type+"  "+gsp_id+"  "+act_id+"  ");

                break;
            case R.id.bt_share_cancel:
                dismiss();
                return;
        }
        dismiss();
    }
}
