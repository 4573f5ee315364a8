package wd.android.wode.wdbusiness.utils.countdown;

import android.os.CountDownTimer;

/**
 * describe:  计时器，继承 android.os.CountDownTimer，把回调转给 ResultCallBackListener
 */

public class CountDown extends CountDownTimer {

    private ResultCallBackListener mResultCallBackListener;

    public void setOnResultCallBackListener(ResultCallBackListener mResultCallBackListener) {
        this.mResultCallBackListener = mResultCallBackListener;
    }

    /**
     * CountDownTimer(millisInFuture, countDownInterval) 第一个参数是计时时长
     * 第二个参数是时间间隔

     * @param millisInFuture The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public CountDown(long millisInFuture, long countDownInterval) {
        // Example: new CountDown(60000, 1000) calls onTick about once a second for 60 seconds,
        // then onFinish.
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A listener must be set before start(); both callbacks call it without a null check.
        mResultCallBackListener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        mResultCallBackListener.onFinish();
    }

    public interface ResultCallBackListener{
        void onTick(long timer);
        void onFinish();
    }
}
