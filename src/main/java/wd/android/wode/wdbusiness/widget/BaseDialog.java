/*
 * Extends Dialog with a message box built in code on demand. setTitle, setMessage, setButton1 and
 * setButton2 each first call ensureMessageBox. That method builds the white rounded layout once,
 * keeps references to its title, message and two buttons, and makes the layout the content view;
 * later calls only fill in those views. The title and buttons stay hidden until set, so a box
 * given only a message shows neither.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;

/**
 * Centred dialog in the app's Dialog style. Screens either give it their own layout with
 * setContentView, or use the built-in message box: setTitle, setMessage and up to two buttons,
 * each calling its listener with this dialog and BUTTON_NEGATIVE (button 1) or BUTTON_POSITIVE
 * (button 2).
 */
public class BaseDialog extends Dialog {
    private TextView mTitle;
    private TextView mMessage;
    private TextView mButton1;
    private TextView mButton2;

    public BaseDialog(Context context) {
        super(context, R.style.Dialog);
    }

    private int dp(float value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Builds the message box the first time one of its parts is set.
     */
    private void ensureMessageBox() {
        // mMessage marks that the box already exists. Building it a second time would replace the
        // content view and drop any text already set.
        if (mMessage != null) {
            return;
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Keeps the box at least 270dp wide, even for a short message.
        root.setMinimumWidth(dp(270));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackgroundDrawable(bg);

        mTitle = new TextView(getContext());
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(0xFF333333);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(dp(16), dp(16), dp(16), 0);
        mTitle.setVisibility(View.GONE);
        root.addView(mTitle);

        mMessage = new TextView(getContext());
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMessage.setTextColor(0xFF666666);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setPadding(dp(16), dp(16), dp(16), dp(16));
        root.addView(mMessage);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mButton1 = newButton(0xFF666666);
        mButton2 = newButton(0xFFF3303A);
        // Both buttons have width 0 and weight 1, so two visible buttons split the row equally. A
        // GONE button takes no space, which leaves the other button the full width.
        buttons.addView(mButton1, new LinearLayout.LayoutParams(0, dp(45), 1));
        buttons.addView(mButton2, new LinearLayout.LayoutParams(0, dp(45), 1));
        root.addView(buttons);
        // This replaces any layout a screen set earlier with setContentView.
        setContentView(root);
    }

    private TextView newButton(int color) {
        TextView button = new TextView(getContext());
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setVisibility(View.GONE);
        return button;
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle still sets the dialog's window title; the text is also shown in the box's
        // own title view.
        super.setTitle(title);
        ensureMessageBox();
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        ensureMessageBox();
        mMessage.setText(message);
    }

    public void setButton1(String text, DialogInterface.OnClickListener listener) {
        ensureMessageBox();
        bindButton(mButton1, text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    public void setButton2(String text, DialogInterface.OnClickListener listener) {
        ensureMessageBox();
        bindButton(mButton2, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    private void bindButton(TextView button, String text, final DialogInterface.OnClickListener listener, final int which) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener receives this dialog and the button constant, and must dismiss the
                // dialog itself if it should close. Without a listener, the tap just closes the
                // dialog.
                if (listener != null) {
                    listener.onClick(BaseDialog.this, which);
                } else {
                    dismiss();
                }
            }
        });
    }
}
