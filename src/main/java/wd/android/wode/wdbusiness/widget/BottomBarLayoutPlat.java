/*
 * A five-tab bottom bar built from layout_bottom_bar_plat in which each tab has two labels, a
 * clickable container and a badge, and the selected tab is kept as currentTab. Clicks go through
 * onClick, which maps the clicked container to an index, lets an optional interceptor cancel the
 * click for the last three containers, then clears all labels, tells the listener and marks the
 * new tab selected. The indices are not in container order: containers 3, 4 and 5 map to indices
 * 4, 5 and 3, and setCurrentState uses the same mapping back to the labels. Badges are placed over
 * the first label of each tab after layout, and the index survives state save and restore through
 * a Bundle.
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

public class BottomBarLayoutPlat extends FrameLayout implements View.OnClickListener {
    /**
     * Clickable containers, one per tab; setListener makes this view the click listener of each.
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
    /**
     * Each tab has two labels, bottom_tabN_tv and tv_bottom_tabN; both are always selected and
     * cleared together.
     */
    private TextView tv_bottom_tab1;
    private TextView bottom_tab2_tv;
    private TextView tv_bottom_tab2;
    private TextView bottom_tab3_tv;
    private TextView tv_bottom_tab3;
    private TextView bottom_tab4_tv;
    private TextView tv_bottom_tab4;
    private TextView bottom_tab5_tv;
    private TextView tv_bottom_tab5;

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
    /**
     * Optional interceptor asked before a click on the third, fourth or fifth container is
     * applied; returning true cancels the click.
     */
    private OnBeforeItemSelectListener onBeforeItemSelectListener;

    public interface OnItemSelectedListener {
        void onOnItemSelected(int index, View v);
    }

    public interface OnBeforeItemSelectListener {
        boolean BeforeItemSelect(int index);
    }

    public BottomBarLayoutPlat(Context context) {
        this(context,null);
    }

    public BottomBarLayoutPlat(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * The layout must be inflated before init looks up child views, and init must run before
     * setListener and setCurrentState use them.
     */
    public BottomBarLayoutPlat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.layout_bottom_bar_plat, this);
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

        tv_bottom_tab1 = (TextView) findViewById(R.id.tv_bottom_tab1);
        tv_bottom_tab2 = (TextView) findViewById(R.id.tv_bottom_tab2);
        tv_bottom_tab3 = (TextView) findViewById(R.id.tv_bottom_tab3);
        tv_bottom_tab4 = (TextView) findViewById(R.id.tv_bottom_tab4);
        tv_bottom_tab5 = (TextView) findViewById(R.id.tv_bottom_tab5);

        bottom_num1 = (CircleView) findViewById(R.id.home_num);
        bottom_num2 = (CircleView) findViewById(R.id.type_num);
        bottom_num3 = (CircleView) findViewById(R.id.distribution_num);
        bottom_num4 = (CircleView) findViewById(R.id.shop_num);
        // The fifth badge comes from the voise_num id, unlike the other bar which uses center_num.
        bottom_num5 = (CircleView) findViewById(R.id.voise_num);

        bottom_num1.setBackgroundColor(Color.parseColor("#e60012"));
        bottom_num2.setBackgroundColor(Color.parseColor("#e60012"));
        bottom_num3.setBackgroundColor(Color.parseColor("#e60012"));
        bottom_num4.setBackgroundColor(Color.parseColor("#e60012"));
        bottom_num5.setBackgroundColor(Color.parseColor("#e60012"));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The parent lays out first so the labels are in their final positions before the badges
        // are placed against them.
        super.onLayout(changed, left, top, right, bottom);
        layoutNum(bottom_tab1_tv,bottom_num1);
        layoutNum(bottom_tab2_tv,bottom_num2);
        layoutNum(bottom_tab3_tv,bottom_num3);
        layoutNum(bottom_tab4_tv,bottom_num4);
        layoutNum(bottom_tab5_tv,bottom_num5);
    }

    /**
     * Centers the badge on the label's right edge and lifts it a third of its height above the
     * label's top, keeping its size. Example: a label at x 100, y 20, width 40 with a 30 by 30
     * badge gives left 125, top 10, right 155, bottom 40.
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
    /**
     * 设置拦截器
     *
     * @param onBeforeItemSelectListener onBeforeItemSelectListener
     */
    public void setOnBeforeItemSelectListener(OnBeforeItemSelectListener onBeforeItemSelectListener) {
        this.onBeforeItemSelectListener = onBeforeItemSelectListener;
    }

    @Override
    public void onClick(View v) {
        // If no case matches, tempIndex stays -1 and, since that differs from currentTab, the
        // listener receives -1 and no label is selected.
        int tempIndex = -1;
        int id = v.getId();
        // Containers one and two map to indices 1 and 2; containers three, four and five map to 4,
        // 5 and 3. The number passed to the interceptor is a different one: 3, 4 and 2 for those
        // containers.
        switch (id) {
            case R.id.bottom_tab1_r1:
                tempIndex = 1;
                break;
            case R.id.bottom_tab2_r1:
                tempIndex = 2;
                break;
            case R.id.bottom_tab3_r1:
                tempIndex = 4;
                // The interceptor is asked before the already-selected check, so it runs even when
                // its tab is current; returning true leaves currentTab and all labels untouched
                // and the listener is not called.
                if(onBeforeItemSelectListener != null && onBeforeItemSelectListener.BeforeItemSelect(3)) return;
                break;
            case R.id.bottom_tab4_r1:
                tempIndex = 5;
                if(onBeforeItemSelectListener != null && onBeforeItemSelectListener.BeforeItemSelect(4)) return;
                break;
            case R.id.bottom_tab5_r1:
                tempIndex = 3;
                if(onBeforeItemSelectListener != null && onBeforeItemSelectListener.BeforeItemSelect(2)) return;
                break;
        }
        // Clicking the tab that is already selected does nothing further.
        if (currentTab != tempIndex) {
            currentTab = tempIndex;
            // The listener runs after all labels are cleared and before the new tab is marked, so
            // during the callback no label is selected.
            resetState();
            setSetSelection(currentTab, v);
            setCurrentState(currentTab);
        }
    }

    public void resetState() {
        bottom_tab1_tv.setSelected(false);
        tv_bottom_tab1.setSelected(false);
        bottom_tab2_tv.setSelected(false);
        tv_bottom_tab2.setSelected(false);
        bottom_tab3_tv.setSelected(false);
        tv_bottom_tab3.setSelected(false);
        bottom_tab4_tv.setSelected(false);
        tv_bottom_tab4.setSelected(false);
        bottom_tab5_tv.setSelected(false);
        tv_bottom_tab5.setSelected(false);
    }

    /**
     * Reverses the mapping in onClick: index 3 selects the fifth tab's labels, 4 the third's and 5
     * the fourth's; values outside 1 to 5 select nothing.
     */
    public void setCurrentState(int index) {
        switch (index) {
            case 1:
                bottom_tab1_tv.setSelected(true);
                tv_bottom_tab1.setSelected(true);
                break;
            case 2:
                bottom_tab2_tv.setSelected(true);
                tv_bottom_tab2.setSelected(true);
                break;
            case 3:
                bottom_tab5_tv.setSelected(true);
                tv_bottom_tab5.setSelected(true);
                break;
            case 4:
                bottom_tab3_tv.setSelected(true);
                tv_bottom_tab3.setSelected(true);
                break;
            case 5:
                bottom_tab4_tv.setSelected(true);
                tv_bottom_tab4.setSelected(true);
                break;
        }
    }

    /**
     * With no listener set, a click only changes the visual state.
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
        // State not created by onSaveInstanceState below goes to the parent unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Bundle.getInt returns 0 for a missing key, and 0 selects no tab.
            currentTab = bundle.getInt(CURRENT_TAB);
            resetState();
            setCurrentState(currentTab);
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATUS));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * These getters return the badge views found in init; callers change them directly, and the
     * number in each name follows the index order used by init, not by onClick.
     */
    public CircleView getBottom_num4() {
        return bottom_num4;
    }

    public CircleView getBottom_num5() {
        return bottom_num5;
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

    /**
     * Container getters; attaching another click listener to one would take its clicks away from
     * onClick.
     */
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
     * Selects by index, using the same mapping as setCurrentState, without consulting the
     * interceptor or the listener, and reapplies the state even when the index is unchanged.
     */
    public void setTabBar(int currentTab){
        this.currentTab=currentTab;
        resetState();
        setCurrentState(currentTab);
    }
}
