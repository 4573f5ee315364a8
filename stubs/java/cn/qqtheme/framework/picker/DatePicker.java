/* Stand-in for WheelPicker's DatePicker (not to be had): a dialog around the framework's DatePicker,
 * with a title line; turning a wheel and confirming call the listeners with zero-padded values. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity activity;
    private final TextView title;
    private boolean cancelOutside;
    private int[] start = {1900, 1, 1}, end = {2100, 12, 31}, selected;
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        title = new TextView(activity);
        title.setGravity(android.view.Gravity.CENTER);
        Calendar c = Calendar.getInstance();
        selected = new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        cancelOutside = cancel;
    }

    /**
     * Ignored in this stub, which shows the framework DatePicker as it lays itself out; in
     * WheelPicker it sets whether the wheels share the width by layout weight.
     */
    public void setUseWeight(boolean useWeight) {
    }

    /**
     * Ignored here; in WheelPicker it decides whether turning a wheel resets the wheels after it.
     */
    public void setResetWhileWheel(boolean reset) {
    }

    public void setTopPadding(int padding) {
        title.setPadding(0, padding, 0, 0);
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    public String getSelectedYear() {
        return String.valueOf(selected[0]);
    }

    public String getSelectedMonth() {
        return pad(selected[1]);
    }

    public String getSelectedDay() {
        return pad(selected[2]);
    }

    private static String pad(int n) {
        return String.format(Locale.US, "%02d", n);
    }

    private static long millis(int[] d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(d[0], d[1] - 1, d[2]);
        return c.getTimeInMillis();
    }

    public void show() {
        android.widget.DatePicker wheels = new android.widget.DatePicker(activity);
        wheels.setMinDate(millis(start));
        wheels.setMaxDate(millis(end));
        wheels.init(selected[0], selected[1] - 1, selected[2], new android.widget.DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(android.widget.DatePicker view, int year, int month, int day) {
                int[] old = selected;
                selected = new int[]{year, month + 1, day};
                if (wheelListener == null) return;
                if (old[0] != year) wheelListener.onYearWheeled(year - start[0], getSelectedYear());
                if (old[1] != month + 1) wheelListener.onMonthWheeled(month, getSelectedMonth());
                if (old[2] != day) wheelListener.onDayWheeled(day - 1, getSelectedDay());
            }
        });
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(title);
        content.addView(wheels);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (pickListener != null) pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
    }
}
