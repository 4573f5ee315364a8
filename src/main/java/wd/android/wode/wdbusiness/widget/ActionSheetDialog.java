/*
 * Builds a bottom sheet entirely in code. builder() creates a grey vertical root holding a white
 * column for the choices and a separate "取消" row, and wraps it in a Dialog pinned to the bottom at
 * full width. addSheetItem then appends rows to that column; each row is numbered by its position
 * and closes the dialog after its listener runs. builder() has to run first, because
 * setCancelable, setCanceledOnTouchOutside, addSheetItem and show all use the dialog and column it
 * creates.
 */
package wd.android.wode.wdbusiness.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;

/**
 * Sheet of choices at the bottom of the screen with a "取消" button under them. Build it with
 * builder(), then addSheetItem for each choice; a choice calls its listener with its number
 * (from 1) and closes the sheet.
 */
public class ActionSheetDialog {
    private final Context mContext;
    /**
     * Created by builder() and null until then.
     */
    private Dialog mDialog;
    /**
     * Column holding the choice rows and the divider lines between them; builder() creates it.
     */
    private LinearLayout mItems;
    private View.OnClickListener mCancelListener;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        // This grey shows through the 8dp gap above the cancel row, which separates it from the
        // choices.
        root.setBackgroundColor(0xFFF1F1F1);
        mItems = new LinearLayout(mContext);
        mItems.setOrientation(LinearLayout.VERTICAL);
        mItems.setBackgroundColor(Color.WHITE);
        root.addView(mItems, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = newRow("取消", 0xFF333333);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        lp.topMargin = dp(8);
        root.addView(cancel, lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel row runs the extra listener first, if there is one, and then closes
                // the sheet either way.
                if (mCancelListener != null) {
                    mCancelListener.onClick(v);
                }
                mDialog.dismiss();
            }
        });

        mDialog = new Dialog(mContext, R.style.Dialog);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        // getWindow can return null, so the bottom gravity and full width are applied only when a
        // window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        return this;
    }

    private TextView newRow(String text, int color) {
        TextView row = new TextView(mContext);
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        row.setTextColor(color);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        return row;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Dividers are children too, so the item number is recovered from the child count. 0
        // children gives 1, 1 child (one item) gives 2, and 3 children (item, line, item) gives 3.
        final int which = (mItems.getChildCount() + 1) / 2 + 1;
        if (mItems.getChildCount() > 0) {
            View line = new View(mContext);
            line.setBackgroundColor(0xFFE5E5E5);
            // The line is at least one pixel high. At a density of 0.75, for example, dp(0.5)
            // rounds to 0, and the line would otherwise vanish.
            mItems.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
        }
        // A null colour falls back to Blue, the only colour defined.
        TextView row = newRow(text, (color == null ? SheetItemColor.Blue : color).color);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(which);
                }
                mDialog.dismiss();
            }
        });
        mItems.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return this;
    }

    /**
     * Extra listener for the cancel button; the sheet closes after it runs.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mCancelListener = listener;
    }

    public void show() {
        mDialog.show();
    }

    public enum SheetItemColor {
        Blue(0xFF037BFF);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
