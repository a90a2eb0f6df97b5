/*
 * Static helpers for countdowns. isoToTimestamp and calculateRemainingTime turn a date text into
 * the milliseconds left from now, with zero for a past or unparsable time. The format methods
 * split a millisecond count into days, hours, minutes and seconds using the MINUTE, HOUR and DAY
 * constants.
 */
package com.norvera.gongjiang.baseview.manger;

import com.norvera.gongjiang.baseutil.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 倒计时工具：距某时刻还剩多少毫秒，以及剩余毫秒拆成天、小时、分钟的文字。
 */
public class CountdownUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 从现在到 ISO 时间（也接受 "yyyy-MM-dd HH:mm:ss"）还剩的毫秒数，已过或解析失败为 0
     */
    public static long isoToTimestamp(String iso) {
        return calculateRemainingTime(DateTimeUtil.formatDateTime(iso));
    }

    /**
     * 从现在到 "yyyy-MM-dd HH:mm:ss"（本地时间）还剩的毫秒数，已过或解析失败为 0
     */
    public static long calculateRemainingTime(String dateTime) {
        try {
            // A new SimpleDateFormat is made on each call because instances must not be shared
            // across threads. Null text throws here and ends up as 0 through the catch.
            long target = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime).getTime();
            // Past times clamp to 0 rather than going negative.
            return Math.max(0, target - System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String formatTimeDay(long millis) {
        return String.valueOf(millis / DAY);
    }

    public static String formatTimeHour(long millis) {
        // For 90,061,000 ms (one day plus 1 h 1 min 1 s), the day helper gives "1", this gives "1"
        // and the minute helper gives "1".
        return String.valueOf(millis % DAY / HOUR);
    }

    public static String formatTimeMinutes(long millis) {
        return String.valueOf(millis % HOUR / MINUTE);
    }

    /**
     * "N天HH:mm:ss"
     */
    public static String formatTime(long millis) {
        // The same 90,061,000 ms gives "1天01:01:01"; days are not zero padded, so any day count
        // fits.
        return String.format(Locale.getDefault(), "%d天%02d:%02d:%02d",
                millis / DAY, millis % DAY / HOUR, millis % HOUR / MINUTE, millis % MINUTE / 1000);
    }
}
