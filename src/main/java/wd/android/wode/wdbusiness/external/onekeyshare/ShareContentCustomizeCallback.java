package wd.android.wode.wdbusiness.external.onekeyshare;

import cn.sharesdk.framework.Platform;

/** 分享内容定制接口 */
public interface ShareContentCustomizeCallback {

	/**
	 * 定制分享内容
	 * 
	 * @param platform 将要分享到的平台，可通过platform.getName()获取其名称
	 * @param paramsToShare 分享的参数封装类，通过其可以取出分享的数据
	 */
	void onShare(Platform platform, Platform.ShareParams paramsToShare);

}
