/*
 * Adds swipe-to-close to BaseActivity. The layout is created in onCreate and wraps the window's
 * content in onPostCreate. The other methods forward to it.
 */
package wd.android.wode.wdbusiness.fit_tools.swipeback;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.BaseActivity;

/**
 * A BaseActivity whose content can be dragged off from the left edge to finish the screen.
 */
public abstract class SwipeBackActivity extends BaseActivity implements SwipeBackActivityBase {
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so the content view set by BaseActivity already exists.
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate has finished, so the decor child moved
        // here already holds the full layout.
        mSwipeBackLayout.attachToActivity(this);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        // Works only after onCreate has created the layout.
        mSwipeBackLayout.setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        mSwipeBackLayout.scrollToFinishActivity();
    }
}
