/*
 * Builds the voice-search dialog's view tree in code, so the ids R.id.close, R.id.time_display and
 * R.id.btn_start are set by hand and must match what callers look up inside getLayoutView(). The
 * constructor assembles a vertical, centred white column with 16dp padding and sets it as the
 * content view. setCallBack stores a listener that onTouchEvent notifies when a press lands beyond
 * the window's decor view, widened by the window touch slop.
 */
package wd.android.wode.wdbusiness.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

/**
 * Bottom dialog of the voice search: a "关闭" button (R.id.close), the recording timer
 * (R.id.time_display, hidden until recording starts) and the press-to-talk button
 * (R.id.btn_start). VoiceToBuyTool wires the buttons through getLayoutView(); a touch outside
 * the dialog is reported to the callback.
 */
public class DialogVoice extends Dialog {
    private final LinearLayout mLayout;
    private VoiceOnTouchOutside mCallBack;

    public DialogVoice(BaseActivity context, int theme) {
        super(context, theme);
        // Density turns the dp sizes below into pixels; for example, 16dp at density 3 gives 48px
        // of padding, and the int casts drop any fraction.
        float density = context.getResources().getDisplayMetrics().density;
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mLayout.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * density);
        mLayout.setPadding(pad, pad, pad, pad);

        TextView close = new TextView(context);
        close.setId(R.id.close);
        close.setText("关闭");
        close.setTextColor(0xFF666666);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        closeLp.gravity = Gravity.END;
        mLayout.addView(close, closeLp);

        Chronometer chronometer = new Chronometer(context);
        chronometer.setId(R.id.time_display);
        chronometer.setTextColor(0xFF333333);
        // INVISIBLE rather than GONE keeps the timer's space reserved, so the column does not
        // shift when the timer is shown.
        chronometer.setVisibility(View.INVISIBLE);
        mLayout.addView(chronometer);

        TextView start = new TextView(context);
        start.setId(R.id.btn_start);
        start.setText("按住说话");
        start.setTextColor(Color.WHITE);
        start.setGravity(Gravity.CENTER);
        start.setBackgroundResource(R.drawable.shape_blue_little_circle);
        // The talk button is a 90dp square, for example 270px at density 3, and its top margin
        // reuses the 16dp padding value.
        int size = (int) (90 * density);
        LinearLayout.LayoutParams startLp = new LinearLayout.LayoutParams(size, size);
        startLp.topMargin = pad;
        mLayout.addView(start, startLp);

        setContentView(mLayout);
    }

    public View getLayoutView() {
        return mLayout;
    }

    public void setCallBack(VoiceOnTouchOutside callBack) {
        mCallBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is tested, so a drag that starts inside and leaves the window is not
        // reported; nothing is called while no callback is set.
        if (event.getAction() == MotionEvent.ACTION_DOWN && mCallBack != null && isOutside(event)) {
            mCallBack.onTouchOutside();
        }
        // The super call still runs, so the Dialog's own cancel-on-outside-touch behaviour applies
        // whenever it is enabled.
        return super.onTouchEvent(event);
    }

    private boolean isOutside(MotionEvent event) {
        View decor = getWindow().getDecorView();
        // Event coordinates are relative to the window, so a point only a little past an edge
        // still counts as inside. For example, with a slop of 16 and a 1080px-wide decor, x = 1090
        // is inside and x = 1097 is outside.
        int slop = ViewConfiguration.get(getContext()).getScaledWindowTouchSlop();
        int x = (int) event.getX(), y = (int) event.getY();
        return x < -slop || y < -slop || x > decor.getWidth() + slop || y > decor.getHeight() + slop;
    }

    public interface VoiceOnTouchOutside {
        void onTouchOutside();
    }
}
