package wd.android.wode.wdbusiness.fit_tools.swipeback;

public interface SwipeBackActivityBase {

    /**
     * @return the SwipeBackLayout associated with this activity.
     */
    public SwipeBackLayout getSwipeBackLayout();

    /**
     * Turns the swipe-back gesture of the layout above on or off.
     */
    public void setSwipeBackEnable(boolean enable);

    /**
     * Scroll out contents and finish the activity
     */
    public void scrollToFinishActivity();

}
