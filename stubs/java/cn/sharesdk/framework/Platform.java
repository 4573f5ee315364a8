/* Stand-in for ShareSDK's Platform (ShareSDK and its share services are not to be had). */
package cn.sharesdk.framework;

public abstract class Platform {
    public static class ShareParams {
    }
}
