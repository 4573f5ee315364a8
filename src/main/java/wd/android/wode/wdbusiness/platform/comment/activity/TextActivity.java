/*
 * Shows a fixed layout and, on creation, splits a hard-coded message at its '?' and '*' markers
 * and writes the three pieces to the debug log.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

public class TextActivity extends BaseActivity {
    @Override
    public int layoutResId() {
        return R.layout.activity_tests;
    }
    @Bind(R.id.tv_two)
    TextView mTvTwo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        TextView textView = (TextView) findViewById(R.id.tv_two);
        String datebean = "拆红包进度请进入?我的红包*中查看";
        // In this string '?' is at index 8 and '*' at index 13, so the logged parts are substrings
        // 0–8, 9–13 and 14 to the end, which drops both markers.
        if (datebean.indexOf("?") != -1) {
            int start = datebean.indexOf("?");
            int end = datebean.indexOf("*");
            Log.d("cnmcnm", datebean.substring(0, start) + "  " + datebean.substring(start + 1, end) + "  " + datebean.substring(end + 1, datebean.length()));
        }

    }
}
