package wd.android.wode.wdbusiness.utils;

import android.util.Log;

/**
 * LogUtils
 */
public class LogUtils {

    /**
     * Send a {@link Log#VERBOSE} log.
     */
    public static void logVerbose(String tag, String msg) {
            // Every wrapper passes its arguments straight to android.util.Log. No level, tag or
            // build check happens here, so messages are emitted in release builds too unless the
            // system log filters them.
            Log.v(tag, msg);

    }

    /**
     * Send a {@link Log#VERBOSE} log.
     */
    public static void logVerbose(String tag, String msg, Throwable tr) {
            // The Throwable overloads pass tr through, so Log appends its stack trace after msg.
            Log.v(tag, msg, tr);

    }

    /**
     * Send a {@link Log#DEBUG} log.
     */
    public static void logDeBug(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Send a {@link Log#DEBUG} log.
     */
    public static void logDeBug(String tag, String msg, Throwable tr) {

            Log.d(tag, msg, tr);

    }

    /**
     * Send an {@link Log#INFO} log.
     */
    public static void logInfo(String tag, String msg) {

            Log.i(tag, msg);

    }

    /**
     * Send a {@link Log#INFO} log.
     */
    public static void logInfo(String tag, String msg, Throwable tr) {
            Log.i(tag, msg, tr);

    }

    /**
     * Send a {@link Log#WARN} log.
     */
    public static void logWarn(String tag, String msg) {
            Log.w(tag, msg);

    }

    /**
     * Send a {@link Log#WARN} log.
     */
    public static void logWarn(String tag, String msg, Throwable tr) {
            Log.w(tag, msg, tr);

    }

    /**
     * Send an {@link Log#ERROR} log.
     */
    public static void logError(String tag, String msg) {
            Log.e(tag, msg);

    }

    /**
     * Send a {@link Log#ERROR} log.
     */
    public static void logError(String tag, String msg, Throwable tr) {
            Log.e(tag, msg, tr);

    }

    /**
     * What a Terrible Failure: Report a condition that should never happen.
     * The error will always be logged at level ASSERT with the call stack.
     * Depending on system configuration, a report may be added to the
     * {@link android.os.DropBoxManager} and/or the process may be terminated
     * immediately with an error dialog.
     */
    public static void logWtf(String tag, String msg) {
            // Keep this apart from logError: depending on system settings, Log.wtf may file a
            // report or end the process.
            Log.wtf(tag, msg);

    }

    /**
     * What a Terrible Failure: Report a condition that should never happen.
     * The error will always be logged at level ASSERT with the call stack.
     * Depending on system configuration, a report may be added to the
     * {@link android.os.DropBoxManager} and/or the process may be terminated
     * immediately with an error dialog.
     */
    public static void logWtf(String tag, String msg, Throwable tr) {
            Log.wtf(tag, msg, tr);

    }


}
