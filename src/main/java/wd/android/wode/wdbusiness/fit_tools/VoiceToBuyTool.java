/*
 * Runs a hold-to-talk voice search in a bottom dialog. startPopwindow builds the recognizer
 * parameters, a listener that posts to the internal handler, and a new MyRecognizer; it then hides
 * the keyboard and shows the dialog. Pressing the start button starts recognition, the chronometer
 * and a one-time prompt sound, and lifting the finger stops them and closes the dialog. The
 * handler passes the final text to VoiceToBuyToolCallBack and volume levels to AsrVolumeCallBlack.
 * startPopwindow must run before any touch, because the listener, close button and handler use the
 * recognizer and view it stores.
 */
package wd.android.wode.wdbusiness.fit_tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.TextView;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.voice.voice_shopping_guide.IStatus;
import wd.android.wode.wdbusiness.platform.voice.voice_shopping_guide.MessageStatusRecogListener;
import wd.android.wode.wdbusiness.platform.voice.voice_shopping_guide.MyRecognizer;
import wd.android.wode.wdbusiness.platform.voice.voice_shopping_guide.StatusRecogListener;
import wd.android.wode.wdbusiness.widget.DialogVoice;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

public class VoiceToBuyTool implements IStatus, DialogVoice.VoiceOnTouchOutside {

    private BaseActivity mContext;

    private VoiceToBuyToolCallBack callBack;

    private VoiceRecorderView voiceRecorderView;

    private Chronometer chronometer;
    private TextView btnStart;
    private TextView close;

    private DialogVoice dialog;
    private AsrVolumeCallBlack volumeCallBlack;


    private float  alpha=1.0f;//透明度
    /**
     * Keeps the prompt to one play per press; ACTION_UP and ACTION_CANCEL reset it.
     */
    private boolean click=false;//是否录音

    /**
     * Loads the asset "yuyin.wav" into the prompt player and prepares it once, so each later press
     * only calls start(). The descriptor is closed in the finally block whether or not
     * setDataSource succeeds. An IOException is only printed.
     */
    public VoiceToBuyTool(BaseActivity mContext) {
        this.mContext = mContext;
        try {
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor openFd = mContext.getAssets().openFd("yuyin.wav");
            try {
                mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            } finally {
                openFd.close();
            }
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setAsrVolumeCallBlack(AsrVolumeCallBlack callBlack){
        this.volumeCallBlack=callBlack;
    }



    /**
     * Each call builds a new DialogVoice, anchored to the bottom at full width. This tool is
     * registered as its touch-outside callback, and the buttons are wired before show().
     */
    private void bottomwindow() {

        dialog = new DialogVoice(mContext, R.style.MyBottomDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCallBack(this);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 紧贴底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setWindowAnimations(R.style.VoiceAnim); // 添加动画
        window.setAttributes(lp);

        setButtonListeners(dialog.getLayoutView());

        dialog.show();
    }

    /**
     * The close, start and chronometer fields are overwritten from the layout of the dialog just
     * built, so they always refer to the latest dialog.
     */
    private void setButtonListeners(View layout) {
        close = (TextView) layout.findViewById(R.id.close);
        btnStart = (TextView) layout.findViewById(R.id.btn_start);
        chronometer = (Chronometer) layout.findViewById(R.id.time_display);

        btnStart.setOnTouchListener(touchListener);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // stopAnim already dismisses the dialog and stops the recognizer. Clearing the
                // handler afterwards drops queued status messages, so no late result or volume
                // reaches the callbacks.
                stopAnim();
                dialog.dismiss();
                myRecognizer.stop();
                // The tool is reused by the next tap, so its prompt sound is kept until release.
                myRecognizer.release();
                handler.removeCallbacksAndMessages(null);
            }
        });

    }

    /**
     * Only a true argument does anything; the false call from ACTION_MOVE leaves the display as it
     * is. The chronometer's base is reset to now, so every press counts from zero.
     */
    private void startAnim(final boolean isStart) {

        if (isStart){
            chronometer.setVisibility(View.VISIBLE);
            voiceRecorderView.setVisibility(View.VISIBLE);

            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setFormat("%S");
            chronometer.start();
        }
    }

    protected MyRecognizer myRecognizer;
    private StatusRecogListener listener;
    private Map<String, Object> params;

    /**
     * The recognizer is stopped but not released here. It is released on a final result, on close,
     * or on a touch outside.
     */
    private void stopAnim() {

        chronometer.stop();

        dialog.dismiss();
        myRecognizer.stop();

        voiceRecorderView.setVisibility(View.INVISIBLE);
    }


    private boolean isCancel;

    /**
     * Returning true only for ACTION_DOWN is what makes Android send the later MOVE, UP and CANCEL
     * events of the same gesture to this listener.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean ret = false;
            // downY is reset to 0 on every event. The MOVE check therefore compares the finger's y
            // within the button against 0.
            float downY = 0.0f;
            int action = event.getAction();
            switch (v.getId()) {
                case R.id.btn_start:
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // The app-wide player is stopped first so its audio is not playing
                            // while recording.
                            if (App.getMediaPlayer().isPlaying()) {
                                App.getMediaPlayer().stop();
                            }
                            startAnim(true);

                            btnStart.setBackgroundResource(R.drawable.shape_green_little_circle);

                            // Uses the params map from startPopwindow, built fresh for each popup.
                            myRecognizer.start(params);
                            ret = true;
                            // 只在本次按下时播放一次提示音
                            if (!click) {
                                if (mediaPlayer!=null){
                                    mediaPlayer.start();
                                }
                                click=true;
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            btnStart.setBackgroundResource(R.drawable.shape_blue_little_circle);
                            stopAnim();
                            click=false;
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            stopAnim();
                            click=false;
                            break;
                        case MotionEvent.ACTION_MOVE:

                            // isCancel becomes true only when y is below -10, that is, when the
                            // finger is more than 10 px above the button's top.
                            float currentY = event.getY();

                            if (downY - currentY > 10) {
                                isCancel = true;
                            } else {
                                isCancel = false;
                                startAnim(false);
                            }
                            break;
                        // Any other action puts back the idle blue background.
                        default:
                            btnStart.setBackgroundResource(R.drawable.shape_blue_little_circle);
                            break;
                    }
                    break;
            }
            return ret;
        }
    };

    /**
     * Every call makes a new params map, listener and recognizer, because the one before may have
     * been released. The params turn on volume reports, which the handler reads as STATUS_VOLUME,
     * and set "vad.endpoint-timeout" to 3 * 1000 = 3000.
     */
    public void startPopwindow(View view, VoiceRecorderView voiceRecorderView) {

        this.voiceRecorderView = voiceRecorderView;

        params = new LinkedHashMap<String, Object>();
        // 识别参数
        params.put("accept-audio-volume", true);
        params.put("vad.endpoint-timeout", 3 * 1000);
        listener = new MessageStatusRecogListener(handler);

        myRecognizer = new MyRecognizer(mContext, listener);

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        if (isOpen) {
            //isOpen若返回true，则表示输入法打开
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        bottomwindow();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case STATUS_NONE:
                    Log.e("STATUS_NONE", "");
                    break;
                case STATUS_READY:
                    Log.e("STATUS_READY", "");
                    break;
                case STATUS_RECOGNITION:
                    Log.e("STATUS_RECOGNITION", "");
                    break;
                //识别结果
                case STATUS_FINISHED:
                    Log.e("STATUS_SPEAKING", "");
                    // arg2 == 1 marks the final result. Only then is the dialog closed, the
                    // trimmed text passed on, and the recognizer released. setVoiceCallBack must
                    // have been called before this.
                    if (msg.arg2 == 1) {
                        stopAnim();
                        callBack.getResult(msg.obj.toString().trim());
                        myRecognizer.release();
                    }

                    break;
                //音量
                case STATUS_VOLUME:
                    // The level arrives as text in msg.obj; text that is not a number throws
                    // NumberFormatException. setAsrVolumeCallBlack must have been called before
                    // the first volume message.
                    int volume = Integer.parseInt(msg.obj.toString().trim());
                    Log.e("STATUS_SPEAKING", volume + "");
                    volumeCallBlack.onAsrVolume(volume);
                    break;
                default:
                    Log.e("default", "");
                    break;
            }

        }
    };
    private MediaPlayer mediaPlayer;

    /**
     * Every step checks for null, so this can be called even before startPopwindow. mediaPlayer is
     * set to null, so a later press skips the prompt through the null check in ACTION_DOWN.
     */
    public void release() {
        if (myRecognizer != null) {
            myRecognizer.release();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * DialogVoice calls this when the user touches outside the dialog, which dismisses it; the
     * recognizer is released here.
     */
    @Override
    public void onTouchOutside() {
        myRecognizer.release();
    }

    /*********************
     * 回调
     ******/
    public void setVoiceCallBack(VoiceToBuyToolCallBack callBack1) {
        this.callBack = callBack1;
    }

    /**
     * getResult receives the trimmed text of the final recognition result.
     */
    public interface VoiceToBuyToolCallBack {
        void getResult(String getRe);
    }

    /*********************
     * 回调
     ******/
    public interface AsrVolumeCallBlack {
        void onAsrVolume(int level);
    }
}
