/*
 * Drives a per-second text countdown on a TextView. The remaining time in milliseconds is set at
 * construction, either directly or as end_l minus now_l. Each handled message takes one second
 * off, splits the rest into days, hours, minutes and seconds, and shows them in the format chosen
 * by status. It re-posts itself after 1000 ms until the time reaches zero, then shows a fixed end
 * text. The caller must send the first message.
 */
package wd.android.wode.wdbusiness.fit_tools;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;

import wd.android.wode.wdbusiness.key_tools.StatusEnum;

public class MyTimeHandler extends Handler {

    private TextView time;
    private long diff;
    private int count;
    private StatusEnum.CountDown status;//倒计时类型


    /**
     * 单个倒计时
     *
     * @param time
     * @param diff
     */
    public MyTimeHandler(TextView time, long diff) {
        super();
        this.time = time;
        this.diff = diff;
    }

    public MyTimeHandler(StatusEnum.CountDown status, TextView time, long diff) {
        super();
        this.status = status;
        this.time = time;
        this.diff = diff;
    }

    /**
     * For example, now_l = 1000 and end_l = 61000 give diff = 60000, a one-minute countdown.
     */
    public MyTimeHandler(StatusEnum.CountDown status, TextView time, long now_l, long end_l) {
        super();
        this.status = status;
        this.time = time;
        this.diff = end_l - now_l;
    }

    /**
     * count is shown only in the PD_PEOPLE_TOJOIN text, as the number of people still needed.
     */
    public MyTimeHandler(StatusEnum.CountDown status, TextView time, int count, long diff) {
        super();
        this.status = status;
        this.time = time;
        this.count = count;
        this.diff = diff;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // The second is taken off before anything is shown, so the first tick already shows diff
        // minus 1000. Example: 90061000 becomes 90060000, which gives day 1, remainder 3660000,
        // hour 1, remainder 60000, minutes 1, sec 0.
        diff -= 1000;
        long day = diff / (24 * 60 * 60 * 1000);
        long yu = diff % (24 * 60 * 60 * 1000);
        long hour = yu / (60 * 60 * 1000);
        yu = yu % (60 * 60 * 1000);
        long minutes = yu / (60 * 1000);
        long sec = yu % (60 * 1000) / 1000;
        // Once diff reaches zero or less, no new message is posted, so the countdown ends here.
        if (diff <= 0) {//时间结束调用overDisplay方法
            overDisplay();
        } else {//时间没有结束调用
            runningDisplay(day, hour, minutes, sec);
            this.sendEmptyMessageDelayed(0, 1000);
        }
    }

    private void overDisplay() {
        if (status.equals(StatusEnum.CountDown.KAN_TIME_TONEXT)) {
            time.setText("可再次发起抢红包");
        }
        if (status.equals(StatusEnum.CountDown.PD_PEOPLE_TOJOIN)) {
            time.setText("时间结束");
        }
        if (status.equals(StatusEnum.CountDown.CJMS_TIME_TONEXT)) {
            time.setText("活动已结束");
        }
    }

    private void runningDisplay(long day, long hour, long minutes, long sec) {
        if (status.equals(StatusEnum.CountDown.KAN_TIME_TONEXT)) {
            time.setText(Html.fromHtml("请在<font color='red'>" + day + "天" + hour + "时" + minutes + "分" + sec + "秒</font>后可再次发起"));
        }
        if (status.equals(StatusEnum.CountDown.PD_PEOPLE_TOJOIN)) {
            // The day count is left out of this format, so a time over 24 hours shows only the
            // leftover hours. No value in any format is zero-padded: 5 seconds shows as "5".
            time.setText(Html.fromHtml("还差<font color='black'>" + count + "</font>人拼成<br/>剩余时间" + hour + ":" + minutes + ":" + sec));
        }
        if (status.equals(StatusEnum.CountDown.CJMS_TIME_TONEXT)) {
            time.setText("剩" + day + "天" + hour + "时" + minutes + "分" + sec + "秒");
        }
    }
}
