/* Stand-in for ShareSDK's QQ platform (ShareSDK and its share services are not to be had): its name. */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public abstract class QQ extends Platform {
    public static final String NAME = "QQ";
}
