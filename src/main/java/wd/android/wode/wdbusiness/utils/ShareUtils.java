/*
 * Opens the ShareSDK one-key share screen for QQ, WeChat friends or WeChat Moments with a title,
 * link, text and image URL. The public methods take four arguments and pass their platform name to
 * shareTo. shareTo schedules the share setup on the app-wide executor with zero delay, so callers
 * return before the screen is shown.
 */
package wd.android.wode.wdbusiness.utils;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.foreign_tools.onekeyshare.OnekeyShare;

/**
 * desc:分享至QQ、微信和朋友圈
 */

public class ShareUtils {

    private Context mContext;
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * The executor is taken from the App singleton and is shared across the app.
     */
    public ShareUtils(Context context) {
        mContext = context;
        scheduledExecutorService = App.getInstance().getScheduledExecutorService();
    }

    /**
     * 分享至QQ
     */
    public void shareToQQ(final String title,final String url,final String content,final String imgUrl) {
        // Each public method passes its own platform constant; the rest of the flow is identical.
        shareTo(QQ.NAME,title,url,content,imgUrl);
    }

    /**
     * 分享至微信
     */
    public void shareToWecat(final String title,final String url,final String content,final String imgUrl) {
        shareTo(Wechat.NAME,title,url,content,imgUrl);
    }

    /**
     * 分享至朋友圈
     */
    public void shareToWechatMoments(final String title,final String url,final String content,final String imgUrl) {
        shareTo(WechatMoments.NAME,title,url,content,imgUrl);
    }

    /**
     * The arguments are final so the anonymous Runnable below can capture them.
     */
    private void shareTo(final String platform, final String title, final String url, final String content, final String imgUrl) {
        // The Runnable runs on the executor's thread, and show() uses the context stored at
        // construction.
        scheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();
                // 标题的内容
                oks.setTitle(title);
                /*平台*/
                oks.setPlatform(platform);
                // 标题的网络链接
                oks.setTitleUrl(url);
                // 分享内容
                oks.setText(content);
                // 分享图片的网络地址
                oks.setImageUrl(imgUrl);
                // 分享链接
                oks.setUrl(url);

                // 启动分享GUI
                oks.show(mContext);
            }
        }, 0, TimeUnit.MILLISECONDS);
    }
}
