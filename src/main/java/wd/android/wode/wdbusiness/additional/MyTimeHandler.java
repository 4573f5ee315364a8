/*
 * Runs a countdown in a TextView. Each message takes one second off diff, writes the days, hours,
 * minutes and seconds left, and schedules the next message in 1000 ms. The chain stops and the end
 * text is shown once diff reaches zero or below. The caller has to send the first message.
 */
package wd.android.wode.wdbusiness.additional;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class MyTimeHandler extends Handler {

	private TextView time;
	private long diff;
	private int size;

	public MyTimeHandler(TextView time, long diff) {
		this.time = time;
		this.diff = diff;
	}
	public MyTimeHandler(TextView time, long diff,int size) {
		this.time = time;
		this.diff = diff;
		this.size=size;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		diff -= 1000;
		long day, hour, min, sec;
		// Example: diff 90062000 drops to 90061000, which is 86400000 + 3600000 + 60000 + 1000 ms,
		// so the text reads 1 day, 1 hour, 1 minute and 1 second left.
		day = diff / (1000 * 60 * 60 * 24);
		hour = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
		min = (diff % (1000 * 60 * 60) / (1000 * 60));
		sec = (diff % (1000 * 60) / 1000);
		if(diff<=0){
			time.setText("活动已结束");
		}else{
            time.setText(
					"距结束"
							+ day + "天" + hour + "时" +min + "分" + sec + "秒"
            );
            sendEmptyMessageDelayed(0, 1000);
        }
	}
}
