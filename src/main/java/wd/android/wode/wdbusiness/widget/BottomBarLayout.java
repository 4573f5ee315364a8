/*
 * A five-tab bottom bar that inflates layout_bottom_bar into itself, looks up each tab's clickable
 * container, label and badge, and keeps the selected tab as a 1-based index in currentTab. Clicks
 * on the containers arrive in onClick, which clears every label, tells the listener, then marks
 * the new label selected. setTabBar applies a selection without telling the listener. After each
 * layout pass the badges are moved onto their labels' top-right corners, and the selected index is
 * saved and restored through a Bundle.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;

public class BottomBarLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Clickable containers, one per tab; setListener registers this view as the click listener of
     * each.
     */
    private RelativeLayout bottom_tab1_r1;
    private RelativeLayout bottom_tab2_r1;
    private RelativeLayout bottom_tab3_r1;
    private RelativeLayout bottom_tab4_r1;
    private RelativeLayout bottom_tab5_r1;

    /**
     * 底部操作栏
     */
    public TextView bottom_tab1_tv;
    private TextView bottom_tab2_tv;
    private TextView bottom_tab3_tv;
    private TextView bottom_tab4_tv;
    private TextView bottom_tab5_tv;

    private View bottom_red_dot;//底部栏小红点

    /**
     * 当前选中的索引
     */
    public int currentTab = 1;

    /**
     * Bundle keys: the first wraps the parent's saved state, the second holds currentTab.
     */
    private String INSTANCE_STATUS = "INSTANCE_STATUS";
    private String CURRENT_TAB = "CURRENT_TAB";

    private OnItemSelectedListener itemSelectedListener;
    private CircleView bottom_num5;
    private CircleView bottom_num4;
    private CircleView bottom_num3;
    private CircleView bottom_num2;
    private CircleView bottom_num1;

    public interface OnItemSelectedListener {
        void onOnItemSelected(int index, View v);
    }

    public BottomBarLayout(Context context) {
        this(context,null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * The order matters: the layout must be inflated before init can find the child views, and
     * init must run before setListener and setCurrentState use them.
     */
    public BottomBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.layout_bottom_bar, this);
        init();
        setListener();
        setCurrentState(currentTab);
    }

    private void setListener() {
        bottom_tab1_r1.setOnClickListener(this);
        bottom_tab2_r1.setOnClickListener(this);
        bottom_tab3_r1.setOnClickListener(this);
        bottom_tab4_r1.setOnClickListener(this);
        bottom_tab5_r1.setOnClickListener(this);
    }

    private void init() {
        bottom_tab1_r1 = (RelativeLayout) findViewById(R.id.bottom_tab1_r1);
        bottom_tab2_r1 = (RelativeLayout) findViewById(R.id.bottom_tab2_r1);
        bottom_tab3_r1 = (RelativeLayout) findViewById(R.id.bottom_tab3_r1);
        bottom_tab4_r1 = (RelativeLayout) findViewById(R.id.bottom_tab4_r1);
        bottom_tab5_r1 = (RelativeLayout) findViewById(R.id.bottom_tab5_r1);

        bottom_tab1_tv = (TextView) findViewById(R.id.bottom_tab1_tv);
        bottom_tab2_tv = (TextView) findViewById(R.id.bottom_tab2_tv);
        bottom_tab3_tv = (TextView) findViewById(R.id.bottom_tab3_tv);
        bottom_tab4_tv = (TextView) findViewById(R.id.bottom_tab4_tv);
        bottom_tab5_tv = (TextView) findViewById(R.id.bottom_tab5_tv);

        bottom_num1 = (CircleView) findViewById(R.id.home_num);
        bottom_num2 = (CircleView) findViewById(R.id.type_num);
        bottom_num3 = (CircleView) findViewById(R.id.distribution_num);
        bottom_num4 = (CircleView) findViewById(R.id.shop_num);
        bottom_num5 = (CircleView) findViewById(R.id.center_num);

        bottom_num1.setBackgroundColor(Color.parseColor("#e60012"));
        bottom_num2.setBackgroundColor(Color.parseColor("#e60012"));
        bottom_num3.setBackgroundColor(Color.parseColor("#e60012"));
        bottom_num4.setBackgroundColor(Color.parseColor("#e60012"));
        bottom_num5.setBackgroundColor(Color.parseColor("#e60012"));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The parent lays out first so the labels have their final positions before each badge is
        // placed against them.
        super.onLayout(changed, left, top, right, bottom);
        layoutNum(bottom_tab1_tv,bottom_num1);
        layoutNum(bottom_tab2_tv,bottom_num2);
        layoutNum(bottom_tab3_tv,bottom_num3);
        layoutNum(bottom_tab4_tv,bottom_num4);
        layoutNum(bottom_tab5_tv,bottom_num5);
    }

    /**
     * Centers the badge on the label's right edge and lifts it a third of its own height above the
     * label's top, keeping its current size. Example: a label at x 100, y 20, width 40 and a 30 by
     * 30 badge give left 125, top 10, right 155, bottom 40.
     */
    private void layoutNum(TextView tv, CircleView cv) {
        int l = (int) (tv.getX()+tv.getWidth() - cv.getWidth()/2);
        int t = (int) (tv.getY() - cv.getHeight()/3);
        int r = (int) (tv.getX()+tv.getWidth() + cv.getWidth()/2);
        int b = (int) (tv.getY() + cv.getHeight()*2/3);
        cv.layout(l, t, r, b);
    }

    /**
     * 设置点击事件
     *
     * @param itemSelectedListener itemSelectedListener
     */
    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public void onClick(View v) {
        // If the clicked id matches none of the five containers, tempIndex stays -1; that differs
        // from currentTab, so currentTab becomes -1, the listener receives -1 and no label ends up
        // selected.
        int tempIndex = -1;
        int id = v.getId();
        switch (id) {
            case R.id.bottom_tab1_r1:
                tempIndex = 1;
                break;
            case R.id.bottom_tab2_r1:
                tempIndex = 2;
                break;
            case R.id.bottom_tab3_r1:
                tempIndex = 3;
                break;
            case R.id.bottom_tab4_r1:
                tempIndex = 4;
                break;
            case R.id.bottom_tab5_r1:
                tempIndex = 5;
                break;
        }
        // A click on the tab that is already selected changes nothing and does not reach the
        // listener.
        if (currentTab != tempIndex) {
            currentTab = tempIndex;
            // The listener runs after the labels are cleared and before the new one is marked, so
            // during the callback no label is selected.
            resetState();
            setSetSelection(currentTab, v);
            setCurrentState(currentTab);
        }
    }

    /**
     * Only the labels' selected state is cleared; containers and badges are left alone.
     */
    public void resetState() {
        bottom_tab1_tv.setSelected(false);
        bottom_tab2_tv.setSelected(false);
        bottom_tab3_tv.setSelected(false);
        bottom_tab4_tv.setSelected(false);
        bottom_tab5_tv.setSelected(false);
    }

    /**
     * Any index other than 1 to 5 selects nothing, leaving every label cleared when called after
     * resetState.
     */
    public void setCurrentState(int index) {
        switch (index) {
            case 1:
                bottom_tab1_tv.setSelected(true);
                break;
            case 2:
                bottom_tab2_tv.setSelected(true);
                break;
            case 3:
                bottom_tab3_tv.setSelected(true);
                break;
            case 4:
                bottom_tab4_tv.setSelected(true);
                break;
            case 5:
                bottom_tab5_tv.setSelected(true);
                break;
        }
    }

    /**
     * The listener is optional; with none set, a click only updates the visual state.
     */
    private void setSetSelection(int index, View v) {
        if (itemSelectedListener != null) {
            itemSelectedListener.onOnItemSelected(index, v);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATUS, super.onSaveInstanceState());
        bundle.putInt(CURRENT_TAB, currentTab);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State not produced by onSaveInstanceState below is handed to the parent unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Bundle.getInt returns 0 when the key is absent, and 0 selects no label.
            currentTab = bundle.getInt(CURRENT_TAB);
            resetState();
            setCurrentState(currentTab);
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATUS));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * These getters return the badge views found in init; callers change them directly.
     */
    public CircleView getBottom_num5() {
        return bottom_num5;
    }

    public CircleView getBottom_num4() {
        return bottom_num4;
    }

    public CircleView getBottom_num3() {
        return bottom_num3;
    }

    public CircleView getBottom_num2() {
        return bottom_num2;
    }

    public CircleView getBottom_num1() {
        return bottom_num1;
    }

    public RelativeLayout getBottom_tab1_r1() {
        return bottom_tab1_r1;
    }

    public RelativeLayout getBottom_tab2_r1() {
        return bottom_tab2_r1;
    }

    public RelativeLayout getBottom_tab3_r1() {
        return bottom_tab3_r1;
    }

    public RelativeLayout getBottom_tab4_r1() {
        return bottom_tab4_r1;
    }

    public RelativeLayout getBottom_tab5_r1() {
        return bottom_tab5_r1;
    }

    /**
     * Selects a tab from code: unlike onClick it skips the listener and reapplies the state even
     * when the index is unchanged.
     */
    public void setTabBar(int currentTab){
        this.currentTab=currentTab;
        resetState();
        setCurrentState(currentTab);
    }
}
