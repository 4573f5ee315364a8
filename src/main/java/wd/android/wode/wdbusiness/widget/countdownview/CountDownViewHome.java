/*
 * Shows a countdown in day, hour, minute and second text cells inside a LinearLayout and lowers it
 * by one second per tick. setLeftTime picks one of three looks by type and fills the cells from
 * the remaining milliseconds. start() then runs a java.util.Timer whose task posts to handler, and
 * each handled message runs countDown, which decrements the cells with borrowing. The cell text is
 * the only countdown state. setTimeText sets the text of mJianyuTv, which is shown only in the
 * third look. removeFrom() discards messages, while stop() ends the timer.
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

public class CountDownViewHome extends LinearLayout {

    /**
     * 背景颜色
     */
    private int viewBg;
    /**
     * 方格背景颜色
     */
    private int cellBg;
    private int cellBgSecond;
    /**时、分、秒标签的文字颜色*/
    private int textDisColor;


    /**
     * 方格字体颜色
     */
    private int cellTextColor;
    /**
     * 文字颜色
     */
    private int textColor;

    private int textSize = 14;

    private int cellTextSize = 12;

    private Context context;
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
    @Bind(R.id.redpackrttime)
    TextView mRedpackrttime;
    @Bind(R.id.jianyu_tv)
    TextView mJianyuTv;
    @Bind(R.id.shixiao_tv)
    TextView mShixiaoTv;

    public CountDownViewHome(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public CountDownViewHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Drops only the ticks already queued. The Timer itself runs on until stop() is called.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeMessages(0);
        }

    }

    /**
     * A null token clears every queued tick and callback. handler must still be set, which is no
     * longer the case after removeFrom().
     */
    public void removeCallbacksAndMessages(Object token ){
        handler.removeCallbacksAndMessages(token);
    }

    /**
     * Attributes are read by position in R.styleable.CountDownView. Index 3 feeds both textColor
     * and textDisColor, each with its own default. Dimensions arrive as float pixels, which the
     * cast truncates.
     */
    private void initAttrs(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownView, defStyle, 0);
        viewBg = typedArray.getColor(0, Color.parseColor("#FFFFFF"));
        cellBg = typedArray.getColor(1, Color.parseColor("#333333"));
        cellBgSecond = typedArray.getColor(1, Color.parseColor("#F3303A"));
        cellTextColor = typedArray.getColor(2, Color.parseColor("#FFFFFF"));
        textColor = typedArray.getColor(3, Color.parseColor("#ffffff"));

        textDisColor = typedArray.getColor(3, Color.parseColor("#333333"));
        textSize = (int) typedArray.getDimension(4, UIUtils.dp2px(getContext(),14));
        cellTextSize = (int) typedArray.getDimension(5, UIUtils.dp2px(getContext(), 12));
        typedArray.recycle();
    }

    /**
     * 加载布局
     *
     * @param context
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout here and returns this, so the bind
        // fills this view's fields before initProperty dereferences them.
        View view = inflater.inflate(R.layout.layout_countdown_layout_home, this);
        ButterKnife.bind(view);
        initProperty();
    }

    /**
     * Only the second cell takes cellBgSecond. setLeftTime later replaces the hour, minute and
     * second backgrounds with drawables.
     */
    private void initProperty() {
        tvDay.setBackgroundColor(cellBg);
        tvHour.setBackgroundColor(cellBg);
        tvMinute.setBackgroundColor(cellBg);
        tvSecond.setBackgroundColor(cellBgSecond);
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

    private int type;


    /**
     * Type 1 gives black hour and minute cells, a red second cell and the labels 时, 分 and 秒. Type
     * 2 gives three red cells separated by colons. Any other type gives three black cells with
     * colons and shows mJianyuTv. In every case the labels take textDisColor, replacing the
     * textColor set in initProperty.
     */
    public void setLeftTime(long leftTime, int type) {
        this.type = type;
        if (type == 1) {
            mJianyuTv.setVisibility(GONE);
            mShixiaoTv.setVisibility(GONE);
            tvHour.setBackground(getResources().getDrawable(R.drawable.count_down_black));
            tvMinute.setBackground(getResources().getDrawable(R.drawable.count_down_black));
            tvSecond.setBackground(getResources().getDrawable(R.drawable.count_down_red));
            hour.setTextColor(textDisColor);
            minute.setTextColor(textDisColor);
            second.setTextColor(textDisColor);
            hour.setText("时");
            minute.setText("分");
            second.setText("秒");
        } else if (type == 2) {
            mJianyuTv.setVisibility(GONE);
            mShixiaoTv.setVisibility(GONE);
            tvHour.setBackground(getResources().getDrawable(R.drawable.count_down_red));
            tvMinute.setBackground(getResources().getDrawable(R.drawable.count_down_red));
            tvSecond.setBackground(getResources().getDrawable(R.drawable.count_down_red));
            hour.setTextColor(textDisColor);
            minute.setTextColor(textDisColor);
            second.setTextColor(textDisColor);
            hour.setText(":");
            minute.setText(":");
            second.setText("");
        } else {
            mJianyuTv.setVisibility(VISIBLE);
            mShixiaoTv.setVisibility(GONE);
            tvHour.setBackground(getResources().getDrawable(R.drawable.count_down_black));
            tvMinute.setBackground(getResources().getDrawable(R.drawable.count_down_black));
            tvSecond.setBackground(getResources().getDrawable(R.drawable.count_down_black));
            hour.setTextColor(textDisColor);
            minute.setTextColor(textDisColor);
            second.setTextColor(textDisColor);
            hour.setText(":");
            minute.setText(":");
            second.setText("");
        }
        if (leftTime > 0) {
            tvDay.setVisibility(VISIBLE);
            tvHour.setVisibility(VISIBLE);
            tvMinute.setVisibility(VISIBLE);
            tvSecond.setVisibility(VISIBLE);
            day.setVisibility(VISIBLE);
            hour.setVisibility(VISIBLE);
            minute.setVisibility(VISIBLE);
            second.setVisibility(VISIBLE);
            mRedpackrttime.setVisibility(GONE);
            countDownTime.setVisibility(GONE);
            // Milliseconds are truncated to whole seconds, e.g. 3725900 gives 3725. For leftTime
            // of zero or less the cells keep their previous text and visibility.
            long s = leftTime / 1000;
            // 更新界面
            setTextTime(s);
        }
    }

    /*
      距结束还有
      距开始还有
     */
    public void setTimeText(String active) {
        // Calling equals on active throws NullPointerException when active is null. "1" and "0"
        // pick the two prefixes, and any other value leaves the text unchanged.
        if (active.equals("1")) {
            mJianyuTv.setText("距结束 ");
        } else if (active.equals("0")) {
            mJianyuTv.setText("距开始 ");
        }
    }

    private Timer timer = null;

    /**
     * A second call while a timer exists does nothing. Ticks start at once and repeat every 1000
     * ms on the Timer's thread.
     */
    public void start() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Copying handler first keeps the check and the send on one object if
                    // removeFrom() nulls the field meanwhile.
                    Handler h = handler;
                    if (h != null) {
                        h.sendEmptyMessage(0);
                    }
                }
            }, 0, 1000);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 设置text数据
     *
     * @param leftTime
     */
    private void setTextTime(long leftTime) {
        String time[] = TimeUtils.formatTimerNoDay(leftTime);
        tvDay.setText(time[0]);
        tvHour.setText(time[1]);
        tvMinute.setText(time[2]);
        tvSecond.setText(time[3]);
    }

    /**
     * 刷新
     */
    private Handler handler = new Handler() {
        // The handler is bound to the looper of the thread that built the view. It runs countDown
        // for every message, regardless of its what.
        @Override
        public void handleMessage(Message msg) {
            countDown();
        }
    };

    /**
     * Cells are checked for 00 before this tick decrements them, so they are hidden on the tick
     * that finds them at zero. Type 1 also hides the labels, and any other type shows
     * countDownTime.
     */
    private void countDown() {
        if (tvDay.getText().toString().equals("00") && tvHour.getText().toString().equals("00") && tvMinute.getText().toString().equals("00") && tvSecond.getText().toString().equals("00")) {
            tvDay.setVisibility(GONE);
            tvHour.setVisibility(GONE);
            tvMinute.setVisibility(GONE);
            tvSecond.setVisibility(GONE);
            day.setVisibility(GONE);
            hour.setVisibility(GONE);
            minute.setVisibility(GONE);
            second.setVisibility(GONE);
            if (type == 1) {
                mRedpackrttime.setVisibility(GONE);
                mJianyuTv.setVisibility(GONE);
                mShixiaoTv.setVisibility(GONE);
                countDownTime.setVisibility(GONE);
            } else {
                mRedpackrttime.setVisibility(GONE);
                countDownTime.setVisibility(VISIBLE);
            }
        }
        /**
         * 从秒开始逐级借位，最高位也借位时停止计时
         */
        if (isCarry4Unit(tvSecond) && isCarry4Unit(tvMinute) && isCarry4Unit(tvHour) && isCarry4Unit(tvDay)) {
            // The borrow chain stops at the first cell that does not borrow, so 00 01 00 00 (day
            // hour minute second) becomes 00 00 59 59. All four cells borrow only when all of them
            // read 00, which is when the timer stops.
            stop();
        }
    }

    /**
     * 判断是否有进位
     *
     * @param textView
     * @return
     */
    private boolean isCarry4Unit(TextView textView) {
        // The text must parse as an int, or Integer.valueOf throws NumberFormatException. Results
        // below 10 are padded, e.g. "10" becomes "09".
        int t = Integer.valueOf(textView.getText().toString());
        boolean carry = false;
        t -= 1;
        /**
         * 如果向前进一位
         */
        if (t < 0) {
            // A wrap writes 59 without padding and reports a borrow to the caller.
            t = 59;
            textView.setText(t + "");
            carry = true;
        } else {
            if (t < 10) {
                textView.setText("0" + t);
            } else {
                textView.setText(t + "");
            }
        }
        return carry;
    }

    /**
     * Drops every queued message and nulls handler, so running TimerTasks send nothing. The timer
     * is not cancelled here, so stop() is still needed to end its thread.
     */
    public void removeFrom() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
