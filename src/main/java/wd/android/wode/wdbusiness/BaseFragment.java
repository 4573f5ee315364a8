/*
 * Serves as the base for the app's fragments. On attach it keeps the host activity as a
 * BaseActivity, and on create it builds a BaseFragPartner, a BasePresenter and a MsgUnRead. In
 * onCreateView it inflates the subclass layout into the partner and binds ButterKnife to it.
 * Subclasses supply that layout through layoutResId() and read the inflated view back through
 * getViewRes(), so view lookups only work after onCreateView. The class also offers one reusable
 * wait dialog, toasts, a login check, Glide image loading, and click handling for the scan, search
 * and message buttons of the platform title bar.
 */
package wd.android.wode.wdbusiness;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MVP.BasePresenter;
import wd.android.wode.wdbusiness.key_tools.JumpCode;
import wd.android.wode.wdbusiness.platform.BaseFragPartner;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.msg.MsgUnRead;
import wd.android.wode.wdbusiness.platform.scan.CommonScanActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public BasePresenter basePresenter;
    private BaseDialog waitDialog;

    /**
     * Set in onAttach; the host activity must extend BaseActivity or the cast there throws
     * ClassCastException. It is the context for toasts and for the wait dialog.
     */
    public BaseActivity mAct;
    protected BaseFragPartner partner;
    public boolean isViewPrepared = false; // 标识fragment视图已经初始化完毕
    protected MsgUnRead msgUnRead;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mAct = (BaseActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        partner = new BaseFragPartner();
        basePresenter = new BasePresenter(this);
        basePresenter.reqUtil();
        msgUnRead = new MsgUnRead(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        partner.setmAct(mAct);
        // The layout is inflated with a null parent, so it is not attached to the container here.
        // The view is kept in the partner and read back by getViewRes().
        partner.setView(inflater.inflate(layoutResId(), null));
        // Binding runs on the partner's view, and isViewPrepared turns true only after that, so
        // code that checks the flag can use the bound fields.
        ButterKnife.bind(this, getViewRes());
        isViewPrepared = true;
        return getViewRes();
    }

    protected abstract int layoutResId();
    /**
     * 平台 顶部
     */
    protected View[] initPlatTitle(String titleName) {
        // Fills indexes 0, 1 and 2 with the layout, the title and the voice image. Scan, search
        // and message get this fragment as their click listener and are handled in onClick. The
        // layout must contain the ids layout, title, scan, search, mess and img_voice, or
        // findViewById returns null and the calls below throw.
        View[] view = new View[2 + 2];
        RelativeLayout layout = (RelativeLayout) getViewRes().findViewById(R.id.layout);
        TextView title = (TextView) getViewRes().findViewById(R.id.title);
        TextView scan = (TextView) getViewRes().findViewById(R.id.scan);
        TextView search = (TextView) getViewRes().findViewById(R.id.search);
        TextView mess = (TextView) getViewRes().findViewById(R.id.mess);
        ImageView imgVoice = (ImageView) getViewRes().findViewById(R.id.img_voice);

        scan.setOnClickListener(this);
        search.setOnClickListener(this);
        mess.setOnClickListener(this);

        view[0] = layout;
        view[1] = title;
        view[2] = imgVoice;

        title.setText(titleName);
        return view;
    }

    protected View getViewRes() {
        return partner.getView();
    }

    public void showToast(String str) {
        Toast.makeText(mAct, str, Toast.LENGTH_SHORT).show();
    }

    public void showWaitDialog() {
        // One dialog is created lazily and reused by both overloads and by dismissWaitDialog; each
        // show replaces its content view.
        if (waitDialog == null) {
            waitDialog = new BaseDialog(mAct);
        }
        waitDialog.setContentView(R.layout.dialog_progress);
        waitDialog.show();
    }
    public void showWaitDialog(String content) {
        if (waitDialog == null) {
            waitDialog = new BaseDialog(mAct);
        }
        View view = LayoutInflater.from(mAct).inflate(R.layout.dialog_progress, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_dialog_progress_text);
        textView.setVisibility(View.VISIBLE);
        textView.setText(content);
        waitDialog.setContentView(view);
        // Returning true consumes every key, including Back, so the user cannot close this dialog.
        // The listener stays on the reused dialog, so later showWaitDialog() calls also ignore
        // keys.
        waitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        waitDialog.show();
    }

    public void dismissWaitDialog() {
        // Does nothing when no dialog was ever created or it is already hidden, so it can be
        // called after any request outcome.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    protected boolean checkLoginStatus() {
        String loginInfo = (String) SPUtil.get("LoginInfo", "");
        boolean isToLogin = false;
        // An empty stored LoginInfo counts as not logged in: the login screen is started and true
        // is returned.
        if (loginInfo.equals("")) {
            isToLogin = true;
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        return isToLogin;
    }

    protected void platMsg(OkGoUtils.CallBackListener callBackListener) {
    }

    public void glideCommonUse(String url,ImageView iv){
        // Glide.with(this) ties the load to this fragment's lifecycle; a failed load shows
        // ic_home_vp_bg.
        Glide.with(this)
                .load(url)
                .error(R.mipmap.ic_home_vp_bg)
                .into(iv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan:
                // Request code PLAT_TO_SAN is matched in onActivityResult.
                startActivityForResult(new Intent(getActivity(), CommonScanActivity.class), JumpCode.PLAT_TO_SAN);
                break;
            case R.id.search:
                startActivity(new Intent(getActivity(), PlatSearchActivity.class).putExtra("init", ""));
                break;
            case R.id.mess:
                startActivity(new Intent(getActivity(), PlatWebChatActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case JumpCode.PLAT_TO_SAN:
                // Only the FROM_SAN result code opens PlatMainActivity; other result codes do
                // nothing.
                if (resultCode == JumpCode.FROM_SAN) {
                    startActivity(new Intent(getActivity(), PlatMainActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreateView.
        ButterKnife.unbind(this);
    }
}
