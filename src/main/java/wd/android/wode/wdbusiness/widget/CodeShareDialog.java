/*
 * Bottom-sheet style share dialog that reports the user's choice to the caller instead of sharing
 * itself. The caller sets a DialogCallBack through setCall or DialogCallBack, then calls
 * showShare. onCreateView inflates the layout and routes the three share buttons, the cancel
 * button and the root view to onClick. onClick invokes the matching callback and dismisses the
 * dialog.
 */
package wd.android.wode.wdbusiness.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.utils.ShareUtils;

public class CodeShareDialog extends DialogFragment implements View.OnClickListener {
    private String shareUrl = "";
    private String imageUrl = "";
    private View view;
    private Context context;
    private ShareUtils shareUtils;
    private String shareContent;
    private String name;
    private DialogCallBack callBack;

    /**
     * The translucent, title-less theme is set in the constructor so it is in place before the
     * dialog is created.
     */
    public CodeShareDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public void setCall(DialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // findView and initViewById read this field, so they only work once this line has run;
        // called earlier they would dereference null.
        view = View.inflate(getActivity(), R.layout.dialog_share_code, null);

        findView(R.id.layout_share).setVisibility(View.VISIBLE);
        initViewById(R.id.layout_share_weichat_friend);
        initViewById(R.id.layout_share_weichat_circle);
        initViewById(R.id.layout_share_qq);
        initViewById(R.id.bt_share_cancel);
        // A click on the root whose id matches none of the cases skips the switch and reaches
        // dismiss(), so tapping outside the buttons closes the dialog.
        view.setOnClickListener(this);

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

    /**
     * A null activity is ignored. Otherwise the dialog is added under the tag "Share".
     */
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
     * A callback must be set before any share button is tapped; with callBack null the call
     * throws. Share buttons fire their callback and then dismiss, and cancel dismisses and returns
     * at once.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_share_weichat_friend:
                callBack.clickFriend();
                break;
            case R.id.layout_share_weichat_circle:
                callBack.clickCircle();
                break;
            case R.id.layout_share_qq:
                callBack.clickQq();
                break;
            case R.id.bt_share_cancel:
                dismiss();
                return;
        }
        dismiss();
    }

    /**
     * One method per share target, called from onClick before the dialog dismisses.
     */
    public interface DialogCallBack {
        void clickFriend();

        void clickCircle();

        void clickQq();
    }

    /**
     * Does the same as setCall but ignores null, so an existing callback is kept.
     */
    public void DialogCallBack(DialogCallBack dialogCallBack) {
        if (dialogCallBack != null) {
            this.callBack = dialogCallBack;
        }
    }
}
