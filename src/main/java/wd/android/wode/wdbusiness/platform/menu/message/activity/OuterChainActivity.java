/*
 * Loads a page into a WebView after passing the "url" extra through PlatWebChatActivity.onServer.
 * Load progress is mirrored into a ProgressBar, and Back walks the page history before leaving the
 * screen.
 */
package wd.android.wode.wdbusiness.platform.menu.message.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;

/**
 * 外链: shows the web page of a message whose address comes as "url"; the title follows the
 * page.
 */
public class OuterChainActivity extends BaseActivity {

    @Bind(R.id.web_view)
    WebView mWebView;
    @Bind(R.id.web_progress)
    ProgressBar mProgress;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_web;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar stays blank until onReceivedTitle reports the page's own title.
        initTitle("");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Setting any WebViewClient makes links load inside this WebView instead of being handed
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                ((TextView) findViewById(R.id.title)).setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                // The bar is visible while progress is below 100 and hidden at 100; for example,
                // it is shown at 40 and gone at 100.
                mProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        mWebView.loadUrl(PlatWebChatActivity.onServer(getIntent().getStringExtra("url")));
    }

    @Override
    public void onBackPressed() {
        // Only when the WebView has no earlier page does Back close the activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
