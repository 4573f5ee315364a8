package wd.android.wode.wdbusiness.platform.voice.voice_shopping_guide;

/**
 * Receives the recogniser's events and keeps the current status (IStatus codes).
 */
public class StatusRecogListener implements IStatus {

    protected int status = STATUS_NONE;

    /** The recogniser listens. */
    public void onAsrReady() {
        status = STATUS_READY;
    }

    /** The words heard, best first. */
    public void onAsrFinalResult(String[] results) {
        status = STATUS_FINISHED;
    }

    /** Listening ended with nothing heard. */
    public void onAsrExit() {
        status = STATUS_NONE;
    }

    public int getStatus() {
        return status;
    }
}
