/*
 * Bare activity whose layoutResId returns 0 and whose onCreate only runs the base setup, adding no
 * views or behaviour of its own.
 */
package wd.android.wode.wdbusiness.business;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.BaseActivity;

/**
 * 描述：扫一扫
 */

public class SaoysActivity extends BaseActivity {
    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
