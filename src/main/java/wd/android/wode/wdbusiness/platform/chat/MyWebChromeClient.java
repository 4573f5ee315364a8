/*
 * Connects a WebView's browser events to the app. Page-load progress goes to a registered
 * ProgressChanged listener, and web-page file uploads go to a PickPhotoUtil, which either opens a
 * file manager or shows a photo-pick dialog. The WebView's result callback is kept in a static
 * field on PickPhotoUtil so the selection can be delivered from there: mFilePathCallback holds the
 * Uri[] callback on 5.0 and later, and mFilePathCallback4 holds the single-Uri callback of the
 * older hooks. setProgressChanged has to be called before the first progress event.
 */
package wd.android.wode.wdbusiness.platform.chat;

import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wd.android.wode.wdbusiness.utils.PickPhotoUtil;

public class MyWebChromeClient extends WebChromeClient {

    private PickPhotoUtil pickPhotoUtil;
    /**
     * Set through setProgressChanged; onProgressChanged calls it directly on every progress
     * update.
     */
    private ProgressChanged mProgressChanged;
    private final static String TAG = "MyWebChromeClient";

    public void setProgressChanged(ProgressChanged mProgressChanged) {
        this.mProgressChanged = mProgressChanged;
    }

    public MyWebChromeClient(PickPhotoUtil pickPhotoUtil) {
        this.pickPhotoUtil = pickPhotoUtil;
    }
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {

        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);


    }
    @Override
    public void onReceivedTitle(WebView view, String title) {

    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The listener is notified before the base class handles the same progress value.
        mProgressChanged.onProgressChanged(view, newProgress);
        super.onProgressChanged(view, newProgress);
    }


    /*5.0以上的文件选择回调：未指定类型时打开文件管理器，否则弹出选图对话框*/
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Only the first accept type is checked: an empty string opens the file manager, and any
        // declared type shows the pick dialog.
        if (fileChooserParams.getAcceptTypes()[0].equals("")){
            pickPhotoUtil.openFileManager();
            PickPhotoUtil.mFilePathCallback = filePathCallback;
        } else {
            pickPhotoUtil.promptDialog();
            PickPhotoUtil.mFilePathCallback = filePathCallback;
        }
        // Returning true tells the WebView that the app owns the chooser and will answer through
        // the stored callback.
        return true;
    }
    /*以下是5.0版本以下 5.0以上废弃的调用方法*/
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        pickPhotoUtil.openFileManager();
        PickPhotoUtil.mFilePathCallback4 = uploadMsg;
        Log.d(TAG, "openFileChooser: 被调用几次？");
    }

    /**
     * acceptType is ignored, so this overload always shows the dialog.
     */
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        pickPhotoUtil.promptDialog();
        PickPhotoUtil.mFilePathCallback4 = uploadMsg;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                String acceptType, String capture) {
        pickPhotoUtil.promptDialog();
        PickPhotoUtil.mFilePathCallback4 = uploadMsg;
    }

    public PickPhotoUtil getPickPhotoUtil(){
        return pickPhotoUtil;
    }


    /**
     * Receives the same view and progress value that the WebView reports to onProgressChanged.
     */
    public interface ProgressChanged {
        void onProgressChanged(WebView view, int newProgress);
    }
}
