/*
 * Shows the about screen: onCreate sets the title, writes the formatted app version into the
 * version text and passes the msg_num badge to msgUnRead for the unread count. The bound fields
 * are read right after super.onCreate, so they must be bound by the time it returns.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.key_tools.AppProperty;
import wd.android.wode.wdbusiness.platform.pensonal.version.VersionNameStyle;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

public class AboutUsActivity extends BaseActivity {
	/**
	 * Package-visible rather than private because the generated binder assigns it directly.
	 */
	@Bind(R.id.version)
	TextView version;
	@Bind(R.id.msg_num)
	CircleView msgNum;
	@Override
	public int layoutResId() {
		return R.layout.activity_aboutus;
	}
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initPlatTitle("关于我们");
		// Fills the voice recorder field from BaseActivity with this layout's view.
		mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
		// Adding "" turns whatever getVersion returns into a String before VersionNameStyle
		// formats it.
		version.setText(VersionNameStyle.getInstance().getStyle_f(AppProperty.getVersion()+""));
		msgUnRead.getMsg(basePresenter,msgNum);
	}
}
