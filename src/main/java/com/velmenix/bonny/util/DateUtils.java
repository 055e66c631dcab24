/*
 * Static date helpers built on Calendar: parsing and formatting with the pattern constants in the
 * device's default time zone, day differences, localized duration text, day lists, month lengths
 * and day arithmetic. Each parse or format call builds its own SimpleDateFormat, so no formatter
 * is shared between threads. The duration text reads its unit strings through BaseApplication's
 * app context.
 */
package com.velmenix.bonny.util;

import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class DateUtils {
    public static final String DATE_FORMAT_DASH = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DOT = "yyyy.MM.dd";
    public static final String DATE_FORMAT_CN_YMD = "yyyy年MM月dd日";
    public static final String DATE_FORMAT_CN_YM = "yyyy年MM月";
    public static final String DATE_FORMAT_CN_YMDW = "yyyy年MM月dd日E";
    public static final String DATE_FORMAT_CN_MDW = "MM月dd日E";
    public static final String DATE_FORMAT_CN_YMDW_TIME = "yyyy年MM月dd日EHH时mm分";
    public static final String DATE_FORMAT_CN_MDW_TIME = "MM月dd日E HH:mm";
    public static final String DATE_FORMAT_CN_YMDW_HM = "yyyy年MM月dd日E HH:mm";
    public static final String DATE_FORMAT_YMD_HM = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_YMDW_HM = "yyyy-MM-ddE HH:mm";
    public static final String DATE_FORMAT_HM = "HH:mm";
    public static final String DATE_FORMAT_CN_MD = "MM月dd日";

    public static int daysBetweenStrings(String date, String otherDate) throws ParseException {
        // Parses both strings as midnights of yyyy-MM-dd dates, and a bad string throws
        // ParseException to the caller. The result is otherDate minus date, so a date and the day
        // after give 1, and swapping them gives -1.
        DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_DASH);
        dateFormat.setTimeZone(getDefaultTimeZone());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateFormat.parse(date));
        long dateTime = calendar.getTimeInMillis();
        calendar.setTime(dateFormat.parse(otherDate));
        long otherDateTime = calendar.getTimeInMillis();
        // Rounded to the nearest whole day, so a 23-hour or 25-hour day across a daylight-saving
        // change still counts as 1.
        String days = String.valueOf(Math.round((otherDateTime - dateTime) / (1000d * 60 * 60 * 24)));
        return Integer.parseInt(days);
    }

    public static int daysBetweenDates(Date date, Date otherDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long dateTime = calendar.getTimeInMillis();
        calendar.setTime(otherDate);
        long otherDateTime = calendar.getTimeInMillis();
        // Long division truncates toward zero, so the time of day counts: dates 47 hours apart
        // give 1, and the same pair in the other order gives -1.
        String days = String.valueOf((otherDateTime - dateTime) / (1000 * 60 * 60 * 24));
        return Integer.parseInt(days);
    }

    public static String formatDuration(int seconds) {
        // Each threshold is strict, and only the largest units are kept. 60 shows 60 seconds and
        // 61 shows 1 minute. 3725 is 62 minutes, over 60, so it shows 1 hour 2 minutes. 90000 is
        // 25 hours, so it shows 1 day 1 hour 0 minutes.
        String duration = seconds + BaseApplication.getAppContext().getString(R.string.second);
        if (seconds > 60) {
            long minutes = seconds / 60;
            duration = minutes + BaseApplication.getAppContext().getString(R.string.minute);
            if (minutes > 60) {
                long minute = minutes % 60;
                long hour = minutes / 60;
                duration = hour + BaseApplication.getAppContext().getString(R.string.hour) + minute + BaseApplication.getAppContext().getString(R.string.minute);
                if (hour > 24) {
                    long hour2 = hour % 24;
                    long day = hour / 24;
                    duration = day + BaseApplication.getAppContext().getString(R.string.day) + hour2 + BaseApplication.getAppContext().getString(R.string.hour) + minute + BaseApplication.getAppContext().getString(R.string.minute);
                }
            }
        }
        return duration;
    }

    public static String formatDurationFull(int seconds) {
        // Uses the same thresholds as formatDuration, but every level keeps the leftover seconds:
        // 3725 gives 1 hour 2 minutes 5 seconds, and 90061 gives 1 day 1 hour 1 minute 1 second.
        String duration = seconds + BaseApplication.getAppContext().getString(R.string.second);
        if (seconds > 60) {
            long second = seconds % 60;
            long minutes = seconds / 60;
            duration = minutes + BaseApplication.getAppContext().getString(R.string.minute) + second + BaseApplication.getAppContext().getString(R.string.second);
            if (minutes > 60) {
                long minute = minutes % 60;
                long hour = minutes / 60;
                duration = hour + BaseApplication.getAppContext().getString(R.string.hour) + minute + BaseApplication.getAppContext().getString(R.string.minute) + second + BaseApplication.getAppContext().getString(R.string.second);
                if (hour > 24) {
                    long hour2 = hour % 24;
                    long day = hour / 24;
                    duration = day + BaseApplication.getAppContext().getString(R.string.day) + hour2 + BaseApplication.getAppContext().getString(R.string.hour) + minute + BaseApplication.getAppContext().getString(R.string.minute) + second + BaseApplication.getAppContext().getString(R.string.second);
                }
            }
        }
        return duration;
    }

    public static List<Date> listDatesBetween(Date date, Date otherDate) {
        // Steps one day at a time from date, keeping its time of day, and adds each step while it
        // is not after otherDate. Each element is its own Date from calendar.getTime(). The list
        // is empty when date is after otherDate.
        List<Date> dates = new ArrayList<Date>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        while (date.getTime() <= otherDate.getTime()) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            date = calendar.getTime();
        }
        return dates;
    }

    public static int getDaysInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Setting day 1 and then rolling DAY_OF_MONTH back by one wraps to the month's last day
        // without changing the month, for example 28 in a non-leap February.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private static TimeZone getDefaultTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * 解析字符串时间
     *
     * @param date
     * @return
     */
    public static Date parseDate(String date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(getDefaultTimeZone());
        // Returns null when parsing fails, since the exception is only printed, so callers must
        // check for null.
        Date dt = null;
        try {
            dt = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * @param date Date
     * @param day: + 增加 , - 减少
     * @return Date
     * @描述: Date类型的日期时间增加减少
     */
    public static Date addDays(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Relies on the lenient Calendar to carry an out-of-range day into the adjacent month. Day
        // 30 plus 5 is day 35, which becomes day 5 of the next month after a 30-day month, or day
        // 4 after a 31-day month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + day);
        return calendar.getTime();
    }

    public static String formatMillis(long millis, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        simpleDateFormat.setTimeZone(getDefaultTimeZone());
        return simpleDateFormat.format(new Date(millis));
    }

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        simpleDateFormat.setTimeZone(getDefaultTimeZone());
        return simpleDateFormat.format(date);
    }

    public static int getDaysInMonth(int year, int month) {
        // Calendar.set only records fields, and all three are resolved together at the roll, so
        // today's day of month, such as 31, cannot push a shorter target month forward.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1); // 1于Calendar.JANUARY相同
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    static boolean isSameDay(Date date1, Date date2) {
        // Compares only the MM月dd日 text in the default time zone, so the year is not part of the
        // comparison.
        String date1Str = formatDate(date1, DATE_FORMAT_CN_MD);
        String date2Str = formatDate(date2, DATE_FORMAT_CN_MD);
        return date1Str.equals(date2Str);
    }
}
