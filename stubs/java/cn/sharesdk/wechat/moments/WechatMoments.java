/* Stand-in for ShareSDK's WechatMoments platform (ShareSDK and its share services are not to be had): its name. */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public abstract class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";
}
