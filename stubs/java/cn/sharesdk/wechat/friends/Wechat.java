/* Stand-in for ShareSDK's Wechat platform (ShareSDK and its share services are not to be had): its name. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public abstract class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
