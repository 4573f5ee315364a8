package wd.android.wode.wdbusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.MVP.BasePresenter;
import wd.android.wode.wdbusiness.fit_tools.VoiceToBuyTool;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.msg.MsgUnRead;
import wd.android.wode.wdbusiness.platform.search.PlatSearchActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

/**
 * Base of the screens: sets the layout from layoutResId() (none when it is 0), binds ButterKnife,
 * finds the toolbar views when the layout has them, and keeps the presenter, the unread-message
 * helper, one reusable wait dialog and the voice search of the platform title bar.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        VoiceToBuyTool.VoiceToBuyToolCallBack, VoiceToBuyTool.AsrVolumeCallBlack {
    public BasePresenter basePresenter;
    protected MsgUnRead msgUnRead;
    protected VoiceRecorderView mVoiceRecorderView;
    protected VoiceToBuyTool mVoiceToBuyTool;
    protected Toolbar toolbar;
    protected TextView toolbarTitle;
    protected TextView toolbarTitles;
    private BaseDialog waitDialog;

    protected abstract int layoutResId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutResId() != 0) {
            setContentView(layoutResId());
        }
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitles = (TextView) findViewById(R.id.toolbar_titles);
        basePresenter = new BasePresenter(this);
        basePresenter.reqUtil();
        msgUnRead = new MsgUnRead(this);
    }

    public BasePresenter getBasePresenter() {
        return basePresenter;
    }

    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Title bar with a back text (R.id.back) and a title (R.id.title); back finishes the screen.
     */
    protected void initTitle(String titleName) {
        TextView title = (TextView) findViewById(R.id.title);
        View back = findViewById(R.id.back);
        if (title != null) {
            title.setText(titleName);
        }
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Toolbar title; the navigation button finishes the screen until a subclass sets its own.
     */
    protected void setToolbarTitle(String titleName) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(titleName);
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Text on the right of the toolbar.
     */
    protected void setTitles(String text) {
        if (toolbarTitles != null) {
            toolbarTitles.setVisibility(View.VISIBLE);
            toolbarTitles.setText(text);
        }
    }

    /**
     * 平台 顶部. Returns the layout, title, voice icon, search text (opens the search), message
     * text (opens customer service) and the hidden search-bar switch, in that order.
     */
    protected View[] initPlatTitle(String titleName) {
        View[] view = new View[6];
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout);
        TextView title = (TextView) findViewById(R.id.title);
        ImageView imgVoice = (ImageView) findViewById(R.id.img_voice);
        TextView search = (TextView) findViewById(R.id.search);
        TextView mess = (TextView) findViewById(R.id.mess);
        View searchShow = findViewById(R.id.search_show);

        imgVoice.setOnClickListener(this);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseActivity.this, PlatSearchActivity.class).putExtra("init", ""));
            }
        });
        mess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseActivity.this, PlatWebChatActivity.class));
            }
        });
        searchShow.setVisibility(View.GONE);

        view[0] = layout;
        view[1] = title;
        view[2] = imgVoice;
        view[3] = search;
        view[4] = mess;
        view[5] = searchShow;

        title.setText(titleName);
        return view;
    }

    /**
     * Returns true when no login is stored, after starting LoginActivity. Callers go on only when
     * it returns false.
     */
    protected boolean checkLoginStatus() {
        String loginInfo = (String) SPUtil.get("LoginInfo", "");
        boolean isToLogin = false;
        if (loginInfo.equals("")) {
            isToLogin = true;
            startActivity(new Intent(this, LoginActivity.class));
        }
        return isToLogin;
    }

    /**
     * One dialog is reused per screen, and its content view is replaced on every call.
     */
    public void showWaitDialog() {
        if (waitDialog == null) {
            waitDialog = new BaseDialog(this);
        }
        waitDialog.setContentView(R.layout.dialog_progress);
        if (!isFinishing()) {
            waitDialog.show();
        }
    }

    public void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public boolean isBarrage() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_voice:
                if (mVoiceToBuyTool == null) {
                    mVoiceToBuyTool = new VoiceToBuyTool(this);
                    mVoiceToBuyTool.setVoiceCallBack(this);
                    mVoiceToBuyTool.setAsrVolumeCallBlack(this);
                }
                mVoiceToBuyTool.startPopwindow(v, mVoiceRecorderView);
                break;
            case R.id.search_show:
                View searchBar = findViewById(R.id.search_bar);
                if (searchBar != null) {
                    searchBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * A recognised voice text searches the goods; the two failure texts of the voice tool toast.
     */
    @Override
    public void getResult(String result) {
        if (result.equals("没有匹配的识别结果")) {
            showToast("语音信息识别不清晰");
        } else if (result.equals("音频问题")) {
            Toast.makeText(this, "麦克风被占用了,请关闭其他使用麦克风的应用", Toast.LENGTH_LONG).show();
        } else if (!result.isEmpty()) {
            startActivity(new Intent(this, PlatSearchNewActivity.class).putExtra("searchtitle", result));
        }
    }

    @Override
    public void onAsrVolume(int level) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissWaitDialog();
        if (mVoiceToBuyTool != null) {
            mVoiceToBuyTool.release();
        }
        ButterKnife.unbind(this);
    }
}
