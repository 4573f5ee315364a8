/*
 * Shows the facilitator cooperation agreement in a web view and saves an image of it. initView
 * sets up WebSettings, loads the agreement page with type 3 and the stored token as query values,
 * and keeps link clicks inside the same view. Tapping the click view waits 2000 ms, then draws the
 * page into a bitmap as wide and tall as the page and writes it as a JPEG named webview.jpg at the
 * root of external storage.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.UserWebview;

/*
* @描述      服务商合作协议
*/
public class MyContractActivity extends BaseActivity {

    @Bind(R.id.webView_contract)
    UserWebview mWebView;
    @Bind(R.id.tv_click)
    TextView mTvClick;
    private int type;
    /**
     * Height of the capture bitmap, set again on each tap just before drawing.
     */
    private int webViewHeight;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public int layoutResId() {
        // On API 21 and above, enableSlowWholeDocumentDraw lets a later draw() render the whole
        // document, not just the visible part, which the full-page capture relies on.
        if (judgeAndroidVersion()) {
            mWebView.enableSlowWholeDocumentDraw();
        }


        return R.layout.activity_my_contract;
    }


    /**
     * Returns true on API 21 (LOLLIPOP) or later, false below that.
     */
    public Boolean judgeAndroidVersion() {
        // 判断Android版本
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("服务商合作协议");
        initView();
    }

    private void initView() {

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);            //打开JavaScript 支持
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //设置默认缓存的模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //文件访问权限
        webSettings.setAllowFileAccess(true);
        //允许自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        //编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // type and the token (read from SPUtil with "" as the default) become the query values of
        // the agreement page URL.
        type = 3;
        String token = (String) SPUtil.get("token", "");
        String url = "http://www.mall.example/appPage/index.html?type=" + type + "&token=" + token;
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the URL in this view and returning true keeps navigation inside this
                // WebView instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    @OnClick({R.id.tv_click})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_click:


                // The capture runs on the main thread 2000 ms after the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (judgeAndroidVersion()) {
                            float webviewScale = mWebView.getScale() - 1;
                            // Both branches use the page height as it is, so the bitmap is the
                            // page's full size.
                            webViewHeight = (int) (mWebView.getPageHeight() * 1);

                        } else {
                            webViewHeight = mWebView.getPageHeight();
                        }

                        // RGB_565 uses 2 bytes per pixel and has no alpha; for example, a 1080 x
                        // 5000 page needs about 10.8 MB.
                        Bitmap bitmap = Bitmap.createBitmap(mWebView.getPageWidth(), webViewHeight, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        mWebView.draw(canvas);
                        saveBitmapFile(bitmap, "/webview.jpg");
                    }
                }, 2000);
                break;


        }
    }

    //保存到SD卡上
    public static void saveBitmapFile(Bitmap bitmap, String filePath) {
        // 获取sd卡路径
        File file = new File(Environment.getExternalStorageDirectory() + filePath); // 根据路径创建一个jpg类型文件
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            // 100 is the highest JPEG quality setting; the format is still lossy.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
