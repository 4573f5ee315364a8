package wd.android.wode.wdbusiness.platform.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.utils.PickPhotoUtil;
import wd.android.wode.wdbusiness.utils.SPUtil;

/**
 * 在线客服: the shop's customer-service chat page in a WebView. The page's file inputs go through
 * MyWebChromeClient to PickPhotoUtil, and the picked file comes back in onActivityResult.
 */
public class PlatWebChatActivity extends BaseActivity {

    @Bind(R.id.web_view)
    WebView mWebView;
    @Bind(R.id.web_progress)
    ProgressBar mProgress;
    private MyWebChromeClient mChromeClient;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_web;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("在线客服");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new WebViewClient());
        mChromeClient = new MyWebChromeClient(new PickPhotoUtil(this));
        mChromeClient.setProgressChanged(new MyWebChromeClient.ProgressChanged() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                mProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        mWebView.setWebChromeClient(mChromeClient);
        mWebView.loadUrl(onServer("http://www.mall.example/appPage/chat.html?token=" + SPUtil.get("token", "")));
    }

    /** The page's address on the server that the "wd.server" setting names, if it names one. */
    public static String onServer(String url) {
        String server = System.getProperty("wd.server", "");
        return server.isEmpty() || url == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/]*/", server);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mChromeClient.getPickPhotoUtil().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
