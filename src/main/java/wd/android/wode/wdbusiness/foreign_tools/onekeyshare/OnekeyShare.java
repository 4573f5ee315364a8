/*
 * Share panel for ShareSDK (ShareSDK and its share services are not to be had): the share set up
 * here goes to the system's share sheet as text, title, text and link, naming the platform asked
 * for in the sheet's title.
 */
package wd.android.wode.wdbusiness.foreign_tools.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class OnekeyShare {

    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private String platform;

    /** Single sign-on is not used by this panel. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Opens the share sheet, on the main thread, whatever thread calls.
     */
    public void show(final Context context) {
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{title, text, url != null ? url : titleUrl}) {
            if (!TextUtils.isEmpty(part)) {
                body.append(body.length() > 0 ? "\n" : "").append(part);
            }
        }
        final Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent chooser = Intent.createChooser(send, platform == null ? "分享" : "分享到" + platform);
                if (!(context instanceof Activity)) {
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(chooser);
            }
        });
    }
}
