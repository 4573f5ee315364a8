/*
 * A LinearLayout that inflates a red countdown layout, styles its cells from CountDownView
 * attributes and counts days, hours, minutes and seconds down once per second. setLeftTime fills
 * the four cells from a millisecond amount and uses type to choose which extra labels show. start
 * schedules a Timer whose background thread only posts message 0 to the view's handler, and the
 * handler runs countDown. countDown swaps the cells for an end label once all four read "00", and
 * decrements the cells with borrowing through isCarry4Unit. stop cancels the timer, and removeFrom
 * also drops the handler.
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

/**
 * @Description  倒计时组件
 */
public class CountDownViewRed extends LinearLayout {

    private Context context;

    /**
     * Filled by CountDownViewRed$$ViewBinder. These fields are package-visible rather than private
     * because the binder assigns them directly.
     */
    @Bind(R.id.tv_day)
     TextView tvDay;
    @Bind(R.id.tv_hour)
     TextView tvHour;
    @Bind(R.id.tv_minute)
     TextView tvMinute;
    @Bind(R.id.tv_second)
     TextView tvSecond;

    /**
     * Unit labels beside the cells; initProperty gives them textColor, not the cell colors.
     */
    @Bind(R.id.day)
    TextView day;
    @Bind(R.id.hour)
    TextView hour;
    @Bind(R.id.minute)
     TextView minute;
    @Bind(R.id.second)
    TextView second;

    /**
     * Made visible in place of the cells when the countdown ends with a type other than 1.
     */
    @Bind(R.id.countdowntime)
TextView countDownTime;
    /**
     * Made visible in place of the cells when the countdown ends with type 1.
     */
    @Bind(R.id.redpackrttime)
    TextView mRedpackrttime;
    /**
     * Shown whenever setLeftTime gets type 1, and hidden again when that countdown reaches zero.
     */
    @Bind(R.id.jianyu_tv)
    TextView mJianyuTv;
    @Bind(R.id.shixiao_tv)
    TextView mShixiaoTv;
    /**
     * Read by initAttrs and applied by initProperty. The constructor runs those two in that order.
     */
    private int viewBg;
    private int cellBg;
    private int cellTextColor;
    private int textColor;
    private int textSize = 14;
    private int cellTextSize = 12;

/**
 * Set by setLeftTime. 1 selects the red-packet labels; any other value selects countDownTime at
 * the end.
 */
private  int type;
    /**
     * Null while no countdown is running. start and stop use it as the running flag, so calling
     * start twice schedules only one timer.
     */
    private Timer timer = null;
    /**
     * Any message runs countDown on the looper thread that created the view, so TextViews are only
     * touched there and not on the Timer thread. removeFrom sets this field to null.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            countDown();
        };
    };

    /**
     * initAttrs must run before initView, because initProperty inside initView applies the colors
     * that initAttrs read.
     */
    public CountDownViewRed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        initAttrs(attrs, defStyle);
        initView(context);
    }

    /**
     * Drops only the ticks already queued. The Timer keeps posting new ones until stop or
     * removeFrom is called.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * Constructor used by XML inflation; it delegates with defStyle 0.
     */
    public CountDownViewRed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context=context;
    }

    /**
     * null clears every message and callback. Must not be called after removeFrom, which nulls the
     * handler.
     */
    public void removeCallbacksAndMessages(Object token){
        handler.removeCallbacksAndMessages(token);
    }
    /**
     * Each attribute that is absent falls back to its default. Sizes are converted from dp to
     * pixels and truncated to int. After recycle the TypedArray must not be read again.
     */
    private void initAttrs(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.CountDownView, defStyle, 0);
        // 按 CountDownView 属性下标依次读取
        viewBg = typedArray.getColor(0,
                Color.parseColor("#FFFFFF"));
        cellBg = typedArray.getColor(1,
                Color.parseColor("#F4F4F4"));
        cellTextColor = typedArray.getColor(2,
                Color.parseColor("#646464"));
        textColor = typedArray.getColor(3,
                Color.parseColor("#B3B3B3"));
        textSize = (int) typedArray.getDimension(4,
                UIUtils.dp2px(getContext(), 14));
        cellTextSize = (int) typedArray.getDimension(5,
                UIUtils.dp2px(getContext(), 12));
        typedArray.recycle();
    }

    /**
     * Inflating with this view as root attaches the layout's children and returns this view, so
     * ButterKnife.bind(v) fills this view's own fields. initProperty uses those fields, so it has
     * to come after the bind.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_countdown_layout_red, this);
        ButterKnife.bind(v);
        initProperty();
    }

    /**
     * The four cells and countDownTime get cellBg and cellTextColor, and the unit labels get
     * textColor. The other labels keep their layout styling.
     */
    private void initProperty() {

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

    /**
     * leftTime is in milliseconds. When it is zero or negative, only the type labels change and
     * the cells keep their previous text.
     */
    public void setLeftTime(long leftTime,int type) {
        this.type=type ;
        if (type==1){
            mJianyuTv.setVisibility(VISIBLE) ;
            mShixiaoTv.setVisibility(VISIBLE) ;
        }else {
            mJianyuTv.setVisibility(GONE) ;
            mShixiaoTv.setVisibility(GONE);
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
            // Truncates to whole seconds. For example, 90,061,000 ms gives 90,061 s, which splits
            // into 1 day, 1 hour, 1 minute and 1 second.
            long second = leftTime / 1000;
            long day1 = second / (24 * 60 * 60);
            // 计算出小时数
            long hour = (second - day1 * 24 * 60 * 60) / (60 * 60);
            // 计算分钟
            long minute = (second - day1 * 24 * 60 * 60 - hour * 60 * 60) / 60;
            // 计算秒数
            long second1 = second - day1 * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
            // TimeUtils.formatTimer splits the total seconds into the four cell strings.
            setTextTime(second);
        }
    }

    /**
     * The first tick fires at once, then one fires every 1000 ms on the Timer's thread. handler is
     * copied to a local so a concurrent removeFrom cannot null it between the check and the send.
     */
    public void start() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Handler h = handler;
                    if (h != null) {
                        h.sendEmptyMessage(0);
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so the field is nulled and the next start
     * creates a new one.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * times must hold day, hour, minute and second in that order, each text that Integer.valueOf
     * can parse, because isCarry4Unit parses them on every tick.
     */
    private void setTextTime(long second) {
        String[] times = TimeUtils.formatTimer(second);
        tvDay.setText(times[0]);
        tvHour.setText(times[1]);
        tvMinute.setText(times[2]);
        tvSecond.setText(times[3]);
    }


    /**
     * The zero check runs before the decrement, so 00:00:00:00 stays on screen for one tick before
     * the end label appears. The && chain short-circuits into borrowing: minutes drop only when
     * seconds wrapped, and so on. For example, 01:00:00:00 becomes 00:23:59:59, with the day not
     * carrying. Only an all-zero display makes all four wrap, and that stops the timer.
     */
    private void countDown() {
        if (tvDay.getText().toString().equals("00")&&tvHour.getText().toString().equals("00")&&tvMinute.getText().toString().equals("00")&&tvSecond.getText().toString().equals("00")){
            tvDay.setVisibility(GONE);
            tvHour.setVisibility(GONE);
            tvMinute.setVisibility(GONE);
            tvSecond.setVisibility(GONE);
            day.setVisibility(GONE);
            hour.setVisibility(GONE);
            minute.setVisibility(GONE);
            second.setVisibility(GONE);
            // Type 1 shows the red-packet end text and hides its two extra labels; any other type
            // shows countDownTime instead.
            if (type==1){
                mRedpackrttime.setVisibility(VISIBLE);
                mJianyuTv.setVisibility(GONE) ;
                mShixiaoTv.setVisibility(GONE);
                countDownTime.setVisibility(GONE);
            }else {
                mRedpackrttime.setVisibility(GONE);
                countDownTime.setVisibility(VISIBLE);
            }
        }
        if (isCarry4Unit(tvSecond) && isCarry4Unit(tvMinute) && isCarry4Unit(tvHour)&& isCarry4Unit(tvDay)) {
            stop();
        }
    }

    /**
     * The text must parse as an integer. Below zero it wraps to 59 (23 for hours) and reports a carry. Values
     * under 10 are zero padded, so 10 becomes "09".
     */
    private boolean isCarry4Unit(TextView unitTextView) {
        boolean isUnitCarry = false;
        // Cell text that is not an integer throws NumberFormatException here.
        int currentTime = Integer.valueOf(unitTextView.getText().toString());
        --currentTime;
        if ((currentTime) < 0) {
            // Days wrap to 59 like minutes and seconds. The wrapped values already have two
            // digits, so they skip the zero padding.
            currentTime = unitTextView == tvHour ? 23 : 59;
            unitTextView.setText(currentTime + "");
            isUnitCarry = true;
        } else {
            if (currentTime < 10) {
                unitTextView.setText("0" + currentTime);
            } else {
                unitTextView.setText(currentTime + "");
            }
        }
        return isUnitCarry;
    }

    /**
     * Stops the timer, clears every pending message and callback, then releases the handler.
     */
    public void removeFrom() {
        stop();
        //移除handler带来的所有回调与消息
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // After this, ticks from any later start are dropped by the null check in the
            // TimerTask.
            handler = null;
        }
    }
}
