/*
 * A LinearLayout that shows a day/hour/minute/second countdown in four text cells and swaps them
 * for a single countDownTime label once they all read 00. Construction reads the color attributes,
 * inflates layout_countdown_layout into itself and binds the views. setLeftTime seeds the cells
 * once, and from then on the cells' own text is the countdown state. start() has a Timer post
 * message 0 to handler every second, and each message runs countDown, which decrements the cells
 * with borrows. stop() cancels the Timer, and removeFrom() detaches handler so no further ticks
 * are sent.
 */
package wd.android.wode.wdbusiness.widget.countdownview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.utils.TimeUtils;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class CountDownView extends LinearLayout {

    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.tv_hour)
    TextView tvHour;
    @Bind(R.id.tv_minute)
    TextView tvMinute;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.day)
    TextView day;
    @Bind(R.id.hour)
    TextView hour;
    @Bind(R.id.minute)
    TextView minute;
    @Bind(R.id.second)
    TextView second;
    @Bind(R.id.countdowntime)
    TextView countDownTime;
    //view背景颜色
    private int viewBg;
    //格子背景颜色
    private int cellBg;
    //格子字体颜色
    private int cellTextColor;
    //字体颜色
    private int textColor;
    //字体大小
    private int textSize = 14;
    //格子字体大小
    private int cellTextSize = 12;
    /**
     * Non-null only while ticking. start() checks it so a repeated call adds no second timer, and
     * stop() resets it so the countdown can be started again.
     */
    private Timer timer = null;
    private Context context;

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs,defStyleAttr);
        initView(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops only the tick messages already queued. The Timer is not cancelled here, so later
        // ticks still arrive until stop() or removeFrom() is called.
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * 移除队列中 obj 为 token 的回调和消息，token 为 null 时全部移除。
     */
    public void removeCallbacksAndMessages(Object token) {
        // handler is null after removeFrom(), so this must not be called after it.
        handler.removeCallbacksAndMessages(token);
    }

    private void initAttrs(AttributeSet attrs, int defStyle) {
        // Attributes are read by index 0 to 5 in the styleable's order. Each one falls back to the
        // given color or to a dp default converted to pixels, and the TypedArray is recycled right
        // after.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownView,
                defStyle, 0);
        viewBg = a.getColor(0, Color.parseColor("#FFFFFF"));
        cellBg = a.getColor(1, Color.parseColor("#F4F4F4"));
        cellTextColor = a.getColor(2, Color.parseColor("#646464"));
        textColor = a.getColor(3, Color.parseColor("#B3B3B3"));
        // textSize still holds its field default of 14 here, so the fallback is 14dp in pixels.
        // getDimension returns a float that the cast truncates.
        textSize = (int) a.getDimension(4, UIUtils.dp2px(getContext(), textSize));
        cellTextSize = (int) a.getDimension(5, UIUtils.dp2px(getContext(), cellTextSize));
        a.recycle();
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root and attach set, inflate adds the layout's children to this view and
        // returns this. The bind below therefore targets this CountDownView.
        View rootView = inflater.inflate(R.layout.layout_countdown_layout, this);
        ButterKnife.bind(rootView);
        initProperty();

    }
    private void initProperty(){
        tvDay.setBackgroundColor(cellBg);
        tvHour.setBackgroundColor(cellBg);
        tvMinute.setBackgroundColor(cellBg);
        tvSecond.setBackgroundColor(cellBg);
        countDownTime.setBackgroundColor(cellBg);
        tvDay.setTextColor(cellTextColor);
        tvHour.setTextColor(cellTextColor);
        tvMinute.setTextColor(cellTextColor);
        tvSecond.setTextColor(cellTextColor);
        countDownTime.setTextColor(cellTextColor);
        day.setTextColor(textColor);
        hour.setTextColor(textColor);
        minute.setTextColor(textColor);
        second.setTextColor(textColor);


    }

    public void setLeftTime(long leftTime) {
        // A leftTime of zero or less changes nothing, so the cells and labels keep whatever they
        // showed before.
        if (leftTime > 0) {
            tvDay.setVisibility(View.VISIBLE);
            tvHour.setVisibility(View.VISIBLE);
            tvMinute.setVisibility(View.VISIBLE);
            tvSecond.setVisibility(View.VISIBLE);
            day.setVisibility(View.VISIBLE);
            hour.setVisibility(View.VISIBLE);
            minute.setVisibility(View.VISIBLE);
            second.setVisibility(View.VISIBLE);
            countDownTime.setVisibility(View.GONE);
            // Milliseconds are truncated to whole seconds, e.g. 90061500 ms gives 90061 s. The
            // strings TimeUtils.formatTimer produces for the cells must parse as integers, because
            // countDown decrements them later.
            long leftsecond = leftTime / 1000;
            long day = leftsecond / (24 * 60 * 60);
            long hour = (leftsecond - day * 24 * 60 * 60) / 3600;
            long minute = (leftsecond - day * 24 * 60 * 60 - hour * 3600) / 60;
            long second = leftsecond - day * 24 * 60 * 60 - hour * 3600 - minute * 60;
            setTextTime(leftsecond);
        }

    }

    public void start() {
        if (timer == null) {
            timer = new Timer();
            // The task runs on the Timer's thread, so it only posts to handler, and the views are
            // changed on the handler's thread. Copying handler into h keeps a concurrent
            // removeFrom() from nulling it between the check and the send. The delay of 0 makes
            // the first decrement happen right away.
            timer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   Handler h = handler;
                                   if (h != null) {
                                       h.sendEmptyMessage(0);
                                   }
                               }
                           }
                    , 0, 1000);
        }
    }

    public void stop() {
        if (timer != null) {
            // Messages already queued are still delivered, so one more countDown may run after
            // stop().
            timer.cancel();
            timer = null;
        }
    }

    private void setTextTime(long leftsecond) {

        String[] str = TimeUtils.formatTimer(leftsecond);
        tvDay.setText(str[0]);
        tvHour.setText(str[1]);
        tvMinute.setText(str[2]);
        tvSecond.setText(str[3]);
    }


    private void countDown() {
        // This check runs before decrementing. The label swap therefore happens on the tick after
        // the cells reach 00 00 00 00, and that same tick's decrement wraps every cell.
        if (tvDay.getText().toString().equals("00") && tvHour.getText().toString().equals("00") && tvMinute.getText().toString().equals("00") && tvSecond.getText().toString().equals("00")) {
            tvDay.setVisibility(View.GONE);
            tvHour.setVisibility(View.GONE);
            tvMinute.setVisibility(View.GONE);
            tvSecond.setVisibility(View.GONE);
            day.setVisibility(View.GONE);
            hour.setVisibility(View.GONE);
            minute.setVisibility(View.GONE);
            second.setVisibility(View.GONE);
            countDownTime.setVisibility(View.VISIBLE);
        }

        // && short-circuits, so a unit is decremented only when the unit below it borrowed. For
        // example, from 00 00 01 00 the seconds wrap to 59 and borrow, the minutes go from 01 to
        // 00, and the hours and days stay as they are. stop() runs only when all four borrow,
        // which means from 00 00 00 00.
        if (isCarry4Unit(tvSecond) && isCarry4Unit(tvMinute) && isCarry4Unit(tvHour) && isCarry4Unit(tvDay)) {
            stop();
        }

    }

    /**
     * Decrements tvUnit's number and writes it back zero-padded to two digits. Below zero it
     * writes 23 for the hour cell or 59 otherwise and returns true as a borrow. The text must
     * parse as an integer, or
     * Integer.valueOf throws.
     */
    private boolean isCarry4Unit(TextView tvUnit) {
        boolean result = false;
        int value = Integer.valueOf(tvUnit.getText().toString());
        value--;
        if (value < 0) {
            value = tvUnit == tvHour ? 23 : 59;

            tvUnit.setText("" + value);
            result = true;
        } else {
            if (value < 10) {
                tvUnit.setText("0" + value);
            } else {
                tvUnit.setText("" + value);
            }

        }
        return result;
    }

    /**
     * Built in a field initializer during construction, so it uses the constructing thread's
     * Looper. Every message, whatever its what, runs one countDown tick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countDown();
        }
    };

    /**
     * 手动解决内存泄露
     */
    public void removeFrom() {
        if (handler != null) {
            // Clears every queued tick. Nulling handler stops the TimerTask from sending, but the
            // Timer itself keeps running until stop() is called.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
