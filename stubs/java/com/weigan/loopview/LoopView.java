/* Stand-in for LoopView (not to be had): the framework's NumberPicker showing the items as a wheel. */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {
    private boolean loop = true;

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) setDisplayedValues(items.toArray(new String[0]));
        setWrapSelectorWheel(loop);
    }

    public int getSelectedItem() {
        return getValue();
    }

    public void setNotLoop() {
        loop = false;
        setWrapSelectorWheel(false);
    }

    /**
     * This stub ignores the count, and NumberPicker keeps its own number of rows, unlike LoopView,
     * which shows that many items.
     */
    public void setItemsVisibleCount(int count) {
    }
}
