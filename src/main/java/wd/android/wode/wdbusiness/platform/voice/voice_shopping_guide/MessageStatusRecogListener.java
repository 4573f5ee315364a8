package wd.android.wode.wdbusiness.platform.voice.voice_shopping_guide;

import android.os.Handler;
import android.os.Message;

/**
 * Passes the recogniser's events to a Handler: what is the status code, obj the text, and arg2 is
 * 1 on the final result.
 */
public class MessageStatusRecogListener extends StatusRecogListener {

    private final Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAsrReady() {
        super.onAsrReady();
        send(STATUS_READY, "", false);
    }

    @Override
    public void onAsrFinalResult(String[] results) {
        super.onAsrFinalResult(results);
        send(STATUS_FINISHED, results.length > 0 ? results[0] : "", true);
    }

    @Override
    public void onAsrExit() {
        super.onAsrExit();
        send(STATUS_NONE, "", false);
    }

    private void send(int what, String text, boolean isFinal) {
        Message msg = handler.obtainMessage(what);
        msg.arg2 = isFinal ? 1 : 0;
        msg.obj = text;
        handler.sendMessage(msg);
    }
}
