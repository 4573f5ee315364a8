/*
 * onCreate sets the toolbar and button texts and loads the agreement page into the WebView, with
 * the stored token appended as a query parameter. onClick forwards this screen's id, price and
 * level extras unchanged to FacilitatorUploadPayActivity and then finishes.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.UserWebview;

/**
 * Service-provider agreement of an upgrade order ("id", "price", "level" from
 * ServiceUpgradeActivity); agreeing goes on to pay the order.
 */
public class ContractActivity extends BaseActivity {

    @Bind(R.id.webView_contract)
    UserWebview mWebView;
    @Bind(R.id.tv_click)
    TextView mTvClick;

    @Override
    public int layoutResId() {
        return R.layout.activity_my_contract;
    }

    /**
     * The views are used only after super.onCreate returns, so they must already be bound through
     * ContractActivity$$ViewBinder by then.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("服务商合作协议");
        mTvClick.setText("同意并支付");
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation from the page inside this WebView instead of
        // handing links to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl("http://www.mall.example/appPage/index.html?type=3&token=" + SPUtil.get("token", ""));
    }

    @Override
    @OnClick({R.id.tv_click})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_click:
                // price is read with getIntExtra, so if the sender stored it under another type,
                // the default 0 is what gets passed on.
                startActivity(new Intent(this, FacilitatorUploadPayActivity.class)
                        .putExtra("id", getIntent().getStringExtra("id"))
                        .putExtra("price", getIntent().getIntExtra("price", 0))
                        .putExtra("level", getIntent().getStringExtra("level")));
                // Finishing here means Back from the payment screen skips the agreement.
                finish();
                break;
        }
    }
}
