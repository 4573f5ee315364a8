/*
 * Builds and holds eight dialogs for one host screen, which is either a BaseActivity or a
 * BaseFragment, and makes that host the click listener of every wired button in them. A
 * constructor records the host and calls init, which builds each dialog and inflates its layout;
 * callers then fetch a dialog through its getter to show it. dialogKanOkData and dialogKanNotThing
 * fill content into two of those prebuilt dialogs, so they rely on init or a setter having
 * supplied them. Each initX method picks its branch by which host field is null, so exactly one
 * host is expected to be set.
 */
package wd.android.wode.wdbusiness.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.BaseDialog;

/**
 * 描述：Dialog
 */
public class KanjiaDialogUtils {
    private BaseDialog initUserStatus;  //用户状态
    private BaseDialog initDialogLogin; //用户未登录
    private BaseDialog initDialogInsufficient; //宝值不足
    private BaseDialog initDialogChoiceDao;  //选择刀
    private BaseDialog initDialogAddress; //默认收货地址
    private BaseDialog initDialogKanOk; //砍价成功
    private BaseDialog initDialogHelpKanResult; //现在取走还是继续砍价
    /**
     * Dialog built from layout dialog_member_hint08_kanhong; its dao image is filled separately by
     * dialogKanNotThing.
     */
    private BaseDialog initDialogKanNotThing;

    /**
     * Host when built from a BaseActivity: it is the dialogs' context and receives their clicks.
     * It stays null in fragment mode, and that null is what selects the fragment branch in each
     * initX method.
     */
    private BaseActivity mBaseActivity;
    /**
     * Host when built from a BaseFragment. Dialogs are created on its getActivity(), which is null
     * while the fragment is detached. It stays null in activity mode.
     */
    private BaseFragment mBaseFragment;

    /**
     * A null activity builds nothing, leaving every dialog field null until a setter or an initX
     * call fills it. Only a BaseActivity is stored as the host, but init runs for any non-null
     * activity.
     */
    public KanjiaDialogUtils(Activity activity) {
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                mBaseActivity = (BaseActivity) activity;
            }
            init();
        }
    }

    /**
     * Mirrors the activity constructor for fragments: a null fragment builds nothing, and only a
     * BaseFragment is kept as the host before init runs.
     */
    public KanjiaDialogUtils(Fragment fragment) {
        if (fragment != null) {
            if (fragment instanceof BaseFragment) {
                mBaseFragment = (BaseFragment) fragment;
            }
            init();
        }
    }


    /**
     * Builds all eight dialogs. No initX method reads another's dialog, so this order only sets
     * creation order. Each initX is public and can be called again later to rebuild a single
     * dialog.
     */
    private void init() {
        initUserStatus();
        initDialogLogin();
        initDialogAddress();
        initDialogInsufficient();
        initDialogChoiceDao();
        initDialogHelpKanResult();
        initDialogKanOk();
        initDialogKanNotThing();
    }

    /**
     * 用户当前状态
     */
    public void initUserStatus() {
        // Activity branch. The dialog object is created only on the first call and reused
        // afterwards, but the layout is re-inflated and the listeners rewired on every call. A
        // repeat call therefore discards any text or image already set on the old views.
        if (mBaseFragment == null) {
            if (initUserStatus == null) {
                initUserStatus = new BaseDialog(mBaseActivity);
            }
            initUserStatus.setContentView(R.layout.dialog_member_hint01);
            // Both buttons report to the activity's onClick, which receives the clicked view and
            // can tell the buttons apart by id.
            initUserStatus.findViewById(R.id.bejewel).setOnClickListener(mBaseActivity);
            initUserStatus.findViewById(R.id.zkk).setOnClickListener(mBaseActivity);
        }
        // Fragment branch: the same steps, with the fragment as listener and its activity as the
        // dialog's context.
        if (mBaseActivity == null) {
            if (initUserStatus == null) {
                initUserStatus = new BaseDialog(mBaseFragment.getActivity());
            }
            initUserStatus.setContentView(R.layout.dialog_member_hint01);
            initUserStatus.findViewById(R.id.bejewel).setOnClickListener(mBaseFragment);
            initUserStatus.findViewById(R.id.zkk).setOnClickListener(mBaseFragment);
        }
    }

    /**
     * 用户未登录
     */
    public void initDialogLogin() {
        // Only this dialog closes on an outside touch. That flag is set only when the dialog is
        // first created, so a dialog installed through setInitDialogLogin keeps its own setting.
        if (mBaseFragment == null) {
            if (initDialogLogin == null) {
                initDialogLogin = new BaseDialog(mBaseActivity);
                initDialogLogin.setCanceledOnTouchOutside(true);
            }
            initDialogLogin.setContentView(R.layout.dialog_member_hint02);
            initDialogLogin.findViewById(R.id.login).setOnClickListener(mBaseActivity);
        }
        if (mBaseActivity == null) {
            if (initDialogLogin == null) {
                initDialogLogin = new BaseDialog(mBaseFragment.getActivity());
                initDialogLogin.setCanceledOnTouchOutside(true);
            }
            initDialogLogin.setContentView(R.layout.dialog_member_hint02);
            initDialogLogin.findViewById(R.id.login).setOnClickListener(mBaseFragment);
        }

    }

    /**
     * 宝值不足
     */
    public void initDialogInsufficient() {
        // The close03 button is wired like any other button; no dismiss happens here, so closing
        // is left to the host's click handler.
        if (mBaseFragment == null) {
            if (initDialogInsufficient == null) {
                initDialogInsufficient = new BaseDialog(mBaseActivity);
            }
            initDialogInsufficient.setContentView(R.layout.dialog_member_hint03);
            initDialogInsufficient.findViewById(R.id.bz_kan).setOnClickListener(mBaseActivity);
            initDialogInsufficient.findViewById(R.id.close03).setOnClickListener(mBaseActivity);
        }
        if (mBaseActivity == null) {
            if (initDialogInsufficient == null) {
                initDialogInsufficient = new BaseDialog(mBaseFragment.getActivity());
            }
            initDialogInsufficient.setContentView(R.layout.dialog_member_hint03);
            initDialogInsufficient.findViewById(R.id.bz_kan).setOnClickListener(mBaseFragment);
            initDialogInsufficient.findViewById(R.id.close03).setOnClickListener(mBaseFragment);
        }

    }

    /**
     * 选择刀
     */
    public void initDialogChoiceDao() {
        // Ten views share one listener: gold, silver and precious, their three package variants,
        // wen1 to wen3 and close4. The host separates them by view id.
        if (mBaseFragment == null) {
            if (initDialogChoiceDao == null) {
                initDialogChoiceDao = new BaseDialog(mBaseActivity);
            }
            initDialogChoiceDao.setContentView(R.layout.dialog_member_hint04_kanhong);
            initDialogChoiceDao.findViewById(R.id.gold).setOnClickListener(mBaseActivity);
            initDialogChoiceDao.findViewById(R.id.silver).setOnClickListener(mBaseActivity);
            initDialogChoiceDao.findViewById(R.id.precious).setOnClickListener(mBaseActivity);
            initDialogChoiceDao.findViewById(R.id.wen1).setOnClickListener(mBaseActivity);
            initDialogChoiceDao.findViewById(R.id.wen2).setOnClickListener(mBaseActivity);
            initDialogChoiceDao.findViewById(R.id.wen3).setOnClickListener(mBaseActivity);
            initDialogChoiceDao.findViewById(R.id.close4).setOnClickListener(mBaseActivity);
            //金银钻刀
            initDialogChoiceDao.findViewById(R.id.gold_package).setOnClickListener(mBaseActivity);
            initDialogChoiceDao.findViewById(R.id.silver_package).setOnClickListener(mBaseActivity);
            initDialogChoiceDao.findViewById(R.id.precious_package).setOnClickListener(mBaseActivity);
        }
        // The fragment branch wires the same ten ids to the fragment.
        if (mBaseActivity == null) {
            if (initDialogChoiceDao == null) {
                initDialogChoiceDao = new BaseDialog(mBaseFragment.getActivity());
            }
            initDialogChoiceDao.setContentView(R.layout.dialog_member_hint04_kanhong);
            initDialogChoiceDao.findViewById(R.id.gold).setOnClickListener(mBaseFragment);
            initDialogChoiceDao.findViewById(R.id.silver).setOnClickListener(mBaseFragment);
            initDialogChoiceDao.findViewById(R.id.precious).setOnClickListener(mBaseFragment);
            initDialogChoiceDao.findViewById(R.id.wen1).setOnClickListener(mBaseFragment);
            initDialogChoiceDao.findViewById(R.id.wen2).setOnClickListener(mBaseFragment);
            initDialogChoiceDao.findViewById(R.id.wen3).setOnClickListener(mBaseFragment);
            initDialogChoiceDao.findViewById(R.id.close4).setOnClickListener(mBaseFragment);
            //金银钻刀
            initDialogChoiceDao.findViewById(R.id.gold_package).setOnClickListener(mBaseFragment);
            initDialogChoiceDao.findViewById(R.id.silver_package).setOnClickListener(mBaseFragment);
            initDialogChoiceDao.findViewById(R.id.precious_package).setOnClickListener(mBaseFragment);
        }

    }

    /**
     * 现在是取走还是继续砍价
     */
    public void initDialogHelpKanResult() {
        // The totake, con and close7 actions all go to the host's click listener, which decides
        // what each one does.
        if (mBaseFragment == null) {
            if (initDialogHelpKanResult == null) {
                initDialogHelpKanResult = new BaseDialog(mBaseActivity);
            }
            initDialogHelpKanResult.setContentView(R.layout.dialog_member_hint07);
            initDialogHelpKanResult.findViewById(R.id.totake).setOnClickListener(mBaseActivity);
            initDialogHelpKanResult.findViewById(R.id.con).setOnClickListener(mBaseActivity);
            initDialogHelpKanResult.findViewById(R.id.close7).setOnClickListener(mBaseActivity);
        }
        if (mBaseActivity == null) {
            if (initDialogHelpKanResult == null) {
                initDialogHelpKanResult = new BaseDialog(mBaseFragment.getActivity());
            }
            initDialogHelpKanResult.setContentView(R.layout.dialog_member_hint07);
            initDialogHelpKanResult.findViewById(R.id.totake).setOnClickListener(mBaseFragment);
            initDialogHelpKanResult.findViewById(R.id.con).setOnClickListener(mBaseFragment);
            initDialogHelpKanResult.findViewById(R.id.close7).setOnClickListener(mBaseFragment);
        }

    }


    /**
     * 填写默认收货地址
     */
    public void initDialogAddress() {
        // The default_address, select and close5 actions are all handled by the host; this method
        // only wires them.
        if (mBaseFragment == null) {
            if (initDialogAddress == null) {
                initDialogAddress = new BaseDialog(mBaseActivity);
            }
            initDialogAddress.setContentView(R.layout.dialog_member_hint05);
            initDialogAddress.findViewById(R.id.default_address).setOnClickListener(mBaseActivity);
            initDialogAddress.findViewById(R.id.select).setOnClickListener(mBaseActivity);
            initDialogAddress.findViewById(R.id.close5).setOnClickListener(mBaseActivity);
        }
        if (mBaseActivity == null) {
            if (initDialogAddress == null) {
                initDialogAddress = new BaseDialog(mBaseFragment.getActivity());
            }
            initDialogAddress.setContentView(R.layout.dialog_member_hint05);
            initDialogAddress.findViewById(R.id.default_address).setOnClickListener(mBaseFragment);
            initDialogAddress.findViewById(R.id.select).setOnClickListener(mBaseFragment);
            initDialogAddress.findViewById(R.id.close5).setOnClickListener(mBaseFragment);
        }

    }

    /**
     * 砍价成功
     */
    public void initDialogKanOk() {
        // Only close6 is wired here. The layout's title and content views are filled later by
        // dialogKanOkData, and calling this method again resets them to the layout's defaults.
        if (mBaseFragment == null) {
            if (initDialogKanOk == null) {
                initDialogKanOk = new BaseDialog(mBaseActivity);
            }
            initDialogKanOk.setContentView(R.layout.dialog_member_hint06);
            initDialogKanOk.findViewById(R.id.close6).setOnClickListener(mBaseActivity);
        }
        if (mBaseActivity == null) {
            if (initDialogKanOk == null) {
                initDialogKanOk = new BaseDialog(mBaseFragment.getActivity());
            }
            initDialogKanOk.setContentView(R.layout.dialog_member_hint06);
            initDialogKanOk.findViewById(R.id.close6).setOnClickListener(mBaseFragment);
        }
    }

    /**
     * 新人礼包 没有砍价卷的情况下
     */
    public void initDialogKanNotThing() {
        // Wires take and close8; the dao image in this layout is loaded separately by
        // dialogKanNotThing.
        if (mBaseFragment == null) {
            if (initDialogKanNotThing == null) {
                initDialogKanNotThing = new BaseDialog(mBaseActivity);
            }
            initDialogKanNotThing.setContentView(R.layout.dialog_member_hint08_kanhong);
            initDialogKanNotThing.findViewById(R.id.take).setOnClickListener(mBaseActivity);
            initDialogKanNotThing.findViewById(R.id.close8).setOnClickListener(mBaseActivity);
        }
        if (mBaseActivity == null) {
            if (initDialogKanNotThing == null) {
                initDialogKanNotThing = new BaseDialog(mBaseFragment.getActivity());
            }
            initDialogKanNotThing.setContentView(R.layout.dialog_member_hint08_kanhong);
            initDialogKanNotThing.findViewById(R.id.take).setOnClickListener(mBaseFragment);
            initDialogKanNotThing.findViewById(R.id.close8).setOnClickListener(mBaseFragment);

        }

    }

    //砍价成功 展示的内容
    public void dialogKanOkData(String title_s, String content_s) {

        // The views are looked up on each call rather than cached, so the text always lands in the
        // layout currently set on initDialogKanOk, even after initDialogKanOk re-inflates it. The
        // dialog must already exist, either built from a host passed to the constructor or
        // supplied through the setter.
        TextView title = (TextView) initDialogKanOk.findViewById(R.id.title);
        TextView content = (TextView) initDialogKanOk.findViewById(R.id.content);
        title.setText(title_s);
        content.setText(content_s);

    }

    /**
     * 新人采人 没有砍价券
     */
    public void dialogKanNotThing(int img) {
        // img is a drawable resource id loaded through Glide. The branch decides whose lifecycle
        // Glide ties the request to: the fragment's or the activity's.
        ImageView dao = (ImageView) initDialogKanNotThing.findViewById(R.id.dao);
        if (mBaseActivity == null) {
            Glide.with(mBaseFragment).load(img).into(dao);
        }

        if (mBaseFragment == null) {
            Glide.with(mBaseActivity).load(img).into(dao);
        }
    }

    /**
     * Getters return the live dialog objects, so the caller shows and dismisses them. Setters
     * replace a field without wiring any listeners. A later initX call keeps the replacement
     * object but inflates its own layout and listeners into it.
     */
    public BaseDialog getInitDialogLogin() {
        return initDialogLogin;
    }

    public void setInitDialogLogin(BaseDialog initDialogLogin) {
        this.initDialogLogin = initDialogLogin;
    }

    public BaseDialog getInitDialogInsufficient() {
        return initDialogInsufficient;
    }

    public void setInitDialogInsufficient(BaseDialog initDialogInsufficient) {
        this.initDialogInsufficient = initDialogInsufficient;
    }

    public BaseDialog getInitDialogChoiceDao() {
        return initDialogChoiceDao;
    }

    public void setInitDialogChoiceDao(BaseDialog initDialogChoiceDao) {
        this.initDialogChoiceDao = initDialogChoiceDao;
    }

    public BaseDialog getInitDialogAddress() {
        return initDialogAddress;
    }

    public void setInitDialogAddress(BaseDialog initDialogAddress) {
        this.initDialogAddress = initDialogAddress;
    }

    public BaseDialog getInitDialogKanOk() {
        return initDialogKanOk;
    }

    public void setInitDialogKanOk(BaseDialog initDialogKanOk) {
        this.initDialogKanOk = initDialogKanOk;
    }

    public BaseDialog getInitUserStatus() {
        return initUserStatus;
    }

    public void setInitUserStatus(BaseDialog initUserStatus) {
        this.initUserStatus = initUserStatus;
    }

    public BaseDialog getInitDialogHelpKanResult() {
        return initDialogHelpKanResult;
    }

    public void setInitDialogHelpKanResult(BaseDialog initDialogHelpKanResult) {
        this.initDialogHelpKanResult = initDialogHelpKanResult;
    }

    public BaseDialog getInitDialogKanNotThing() {
        return initDialogKanNotThing;
    }

    public void setInitDialogKanNotThing(BaseDialog initDialogKanNotThing) {
        this.initDialogKanNotThing = initDialogKanNotThing;
    }
}
