package wd.android.wode.wdbusiness.utils;

/**
 * Splits a count of seconds into the two-digit cells of the countdown views.
 */
public class TimeUtils {

    /** Day, hour, minute and second, e.g. 90061 gives {"01", "01", "01", "01"}. */
    public static String[] formatTimer(long seconds) {
        return new String[]{two(seconds / 86400), two(seconds % 86400 / 3600), two(seconds % 3600 / 60), two(seconds % 60)};
    }

    /** As formatTimer with the days counted into the hours and "00" days, e.g. 90061 gives {"00", "25", "01", "01"}. */
    public static String[] formatTimerNoDay(long seconds) {
        return new String[]{"00", two(seconds / 3600), two(seconds % 3600 / 60), two(seconds % 60)};
    }

    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
