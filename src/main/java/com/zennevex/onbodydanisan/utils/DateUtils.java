/*
 * Static helpers that read the current date and time and format them with fixed US-locale
 * patterns, shift a yyyy-MM-dd date back one month, and turn a yyyy/MM/dd date into the
 * Sunday-to-Saturday range of its week.
 */
package com.zennevex.onbodydanisan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Separator used both to split and to rebuild the yyyy-MM-dd strings below.
     */
    public static final String DATE_SPLIT = "-";

    /**
     * Week number of the current date as counted by the default locale's Calendar.
     */
    public static int getWeekNo() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.setTime(new Date());
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.YEAR);
    }

    // 获取某一年的日历
    private static Calendar getCalendarFormYear(int year) {
        Calendar calendar = Calendar.getInstance();
        // Weeks are counted from Sunday, so the week bounds below run from Sunday to Saturday.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.YEAR, year);
        return calendar;
    }

    //得到某年某周的第一天
    private static String getStartDayOfWeekNo(int year, int week) {
        Calendar cal = getCalendarFormYear(year);
        cal.set(Calendar.WEEK_OF_YEAR, week);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return formatDate(cal);
    }

    //得到某年某周的最后一天
    private static String getEndDayOfWeekNo(int year, int week) {
        Calendar cal = getCalendarFormYear(year);
        cal.set(Calendar.WEEK_OF_YEAR, week);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        return formatDate(cal);
    }

    // 格式化日期
    private static String formatDate(Calendar calendar) {
        // Locale.US keeps ASCII digits whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.US);
        return dateFormat.format(calendar.getTimeInMillis());
    }

    public static String getWeek(String cDate, int year, int w) {
        try {
            Calendar calendar = Calendar.getInstance();
            // With Sunday as the first day, setting DAY_OF_WEEK moves within the same week: a
            // Wednesday input yields the Sunday three days earlier and the Saturday three days
            // later.
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            SimpleDateFormat formater = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            calendar.setTime(formater.parse(cDate));
            // The same formatter is reused for output after parsing.
            formater.applyPattern("MM/dd");
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            String start = formater.format(calendar.getTime());
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
            return start + "-" + formater.format(calendar.getTime());
        } catch (ParseException e) {
            // Unparseable input is logged and yields an empty string.
            e.printStackTrace();
        }
        return "";
    }

    public static String getDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return format.format(System.currentTimeMillis());
    }

    public static String getDateNoGap() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return format.format(System.currentTimeMillis());
    }

    public static String getDateLastMonth(String day) {
        // Strings without a dash are returned unchanged; dashed strings need three numeric parts,
        // or parseInt or the array index throws.
        if (!day.contains("-")) {
            return day;
        }
        String[] strArr = day.split(DATE_SPLIT);
        int year = Integer.parseInt(strArr[0]);
        int month = Integer.parseInt(strArr[1]);
        int date = Integer.parseInt(strArr[2]);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, date);
        // Calendar.add clamps the day to the target month, so day 31 of month 3 becomes the last
        // day of month 2, and month 1 rolls into month 12 of the previous year.
        calendar.add(Calendar.MONTH, -1);

        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DATE);
        // Month and day are zero-padded to two digits; the year is not padded.
        return y + DATE_SPLIT + (m < 10 ? "0" + m : m) + DATE_SPLIT + (d < 10 ? "0" + d : d);
    }

    /**
     * Also moves the given date back one month and formats it as getDateLastMonth does; month is
     * 1-based.
     */
    public static String getDate(int year, int month, int date) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, date);
        calendar.add(Calendar.MONTH, -1);

        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DATE);
        return y + DATE_SPLIT + (m < 10 ? "0" + m : m) + DATE_SPLIT + (d < 10 ? "0" + d : d);
    }

    public static String getTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        return format.format(System.currentTimeMillis());
    }

    public static String getTimeSecond() {
        // Returns only the two-digit seconds field, not a full time.
        SimpleDateFormat format = new SimpleDateFormat("ss", Locale.US);
        return format.format(System.currentTimeMillis());
    }
}
