/*
 * Message-reminder screen. layoutResId supplies R.layout.activity_warn, and onCreate only sets the
 * title, so all content comes from that layout.
 */
package wd.android.wode.wdbusiness.platform.pensonal.warn;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

/**
 * 消息提醒
 */
public class PlatWarnActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_warn;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("消息提醒");

    }
}
