package wd.android.wode.wdbusiness.foreign_tools.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * 快捷分享自定义分享回调
 */
public interface ShareContentCustomizeCallback {
    /**
     * 自定义不同的平台分享方式，选在分享平台后的回调操作，可在此设置分享文本等参数
     * @param platform
     * @param params
     */
    void onShare(Platform platform, Platform.ShareParams params);
}
