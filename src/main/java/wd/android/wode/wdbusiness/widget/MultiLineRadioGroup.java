/*
 * Builds its option boxes in addQuestionnair and handles their clicks itself. Each box's click
 * listener captures its index, clears the other children when mSingleChoice is set, and then
 * reports to the listener. The choice mode is read at click time, so setChoiceMode works whether
 * it is called before or after the options are added.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The options of one question as check boxes, one per line. In single-choice mode checking one
 * option unchecks the others. Each click reports the option's index and new state.
 */
public class MultiLineRadioGroup extends LinearLayout {
    private boolean mSingleChoice;
    private OnCheckedChangedListener mListener;

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setChoiceMode(boolean singleChoice) {
        mSingleChoice = singleChoice;
    }

    public boolean isSingleChoice() {
        return mSingleChoice;
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the options with one unchecked box per text.
     */
    public void addQuestionnair(List<String> options) {
        removeAllViews();
        // A null list leaves the group empty instead of failing.
        if (options == null) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            final CheckBox box = new CheckBox(getContext());
            box.setText(options.get(i));
            box.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only checking a box clears the others; unchecking one in single-choice mode
                    // can leave every box empty. The cast below relies on every child being a
                    // CheckBox, which holds while addQuestionnair is the only code that adds
                    // views.
                    if (mSingleChoice && box.isChecked()) {
                        for (int j = 0; j < getChildCount(); j++) {
                            if (j != index) {
                                ((CheckBox) getChildAt(j)).setChecked(false);
                            }
                        }
                    }
                    if (mListener != null) {
                        // The state is read after the click has toggled the box, so true means the
                        // box is now checked.
                        mListener.onItemChecked(MultiLineRadioGroup.this, index, box.isChecked());
                    }
                }
            });
            addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public interface OnCheckedChangedListener {
        void onItemChecked(MultiLineRadioGroup group, int position, boolean checked);
    }
}
