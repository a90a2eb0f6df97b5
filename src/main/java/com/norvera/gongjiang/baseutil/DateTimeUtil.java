/*
 * Turns the backend's ISO 8601 timestamps, which carry milliseconds and an offset, into display
 * text, and builds dates and deadline countdowns. formatDateTime reformats a timestamp,
 * formatDateWithSimpleDateFormat formats date-picker values, and getCountdown splits the time left
 * into days and hours. The static methods share no state, and a failed parse is printed and
 * answered with a fallback string.
 */
package com.norvera.gongjiang.baseutil;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：接口返回的 ISO 时间转显示格式、日期拼接、招标截止倒计时文字。
 */
public class DateTimeUtil {

    /**
     * The parsed offset's own wall-clock time is printed, not converted to the device zone, so
     * "2024-05-18T15:04:09.000+00:00" gives "2024-05-18 15:04:09".
     */
    public static String formatDateTime(String dateTimeStr) {
        try {
            // 定义输入时间的格式
            DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
            // 将输入的时间字符串解析为ZonedDateTime
            ZonedDateTime zonedDateTime = ZonedDateTime.parse(dateTimeStr, inputFormatter);
            // 定义输出时间的格式
            DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // 将ZonedDateTime格式化为指定的输出时间格式字符串
            return outputFormatter.format(zonedDateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 解析失败时返回原字符串
        return dateTimeStr;
    }

    /**
     * 年、月（1-12）、日 → "yyyy-MM-dd"
     */
    public static String formatDateWithSimpleDateFormat(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so May (5) is set as 4; a lenient calendar rolls an
        // overflowing day into the next month.
        calendar.set(year, month - 1, dayOfMonth);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * 根据给定的ISO 8601格式时间字符串和当前时间计算倒计时天数和小时数。
     *
     * @param iso8601Time ISO 8601格式的时间字符串 (例如 "2024-05-18T15:04:09.000+00:00")。
     * @return 倒计时字符串 (例如 "18天5小时后招标截止")
     */
    public static String getCountdown(String iso8601Time) {
        try {
            // 创建一个SimpleDateFormat实例，指定ISO 8601格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());

            // 解析ISO 8601时间字符串为Date对象
            Date targetDate = sdf.parse(iso8601Time);

            // 获取当前时间
            Date now = new Date();

            // 计算目标时间与当前时间的毫秒差
            long diffInMillis = targetDate.getTime() - now.getTime();

            // 如果目标时间已经过去，返回0天0小时
            if (diffInMillis <= 0) {
                // Also reached when the deadline is exactly now.
                return "0天0小时后招标截止";
            }

            // 将毫秒转换为小时
            long diffInHours = diffInMillis / (1000 * 60 * 60);

            // 计算天数和剩余的小时数
            long days = diffInHours / 24;
            // The hour count is truncated and minutes are dropped: 437.5 hours left gives 18 days
            // and 5 hours.
            long hours = diffInHours % 24;

            return days + "天" + hours + "小时后招标截止";
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when the text does not match the pattern, for example when the milliseconds
            // are missing.
            return "解析失败";
        }
    }
}
