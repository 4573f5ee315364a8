package wd.android.wode.wdbusiness.external.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 自定义个性按钮
 */
public class CustomerLogo {
	/** 标签 */
	public String label;

	/** 图标 */
	public Bitmap logo;

	/** 点击事件 */
	public View.OnClickListener listener;
}
