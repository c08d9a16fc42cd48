/*
 * Converts between date strings and timestamp strings, which are either 10-digit seconds or
 * 13-digit milliseconds, and finds calendar positions such as the Monday of a week, the first and
 * last day of a month, and weekday or month labels. Date-to-stamp conversion parses with
 * SimpleDateFormat. Stamp-to-date goes through getTimeByTimeStamp, which reads the stamp as
 * milliseconds. getArrayByTime builds on it to split a stamp into year, month and day for the
 * Calendar-based helpers. No state is shared: each call makes its own formatters and calendars,
 * all in the default time zone.
 */
package jc.cici.android.atom.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {
    /**
     * 将日期字符串转化为10位时间戳（精确到秒），只有年月日时按当天23:59:59计算
     *
     * @param time 日期字符串，如 yyyy-MM-dd 或 yyyy年MM月dd日HH时mm分ss秒
     * @return 10位时间戳，解析失败时返回原字符串
     */
    public static String getTimeStampByDate(String time) {
        // A date with only year, month and day splits into exactly three parts once spaces are
        // removed, so end-of-day time is appended to fit the six-field dash pattern below;
        // yyyy-MM-dd becomes yyyy-MM-dd-23-59-59.
        if (time.replace(" ", "").split("-").length == 3) {
            time = time + "-23-59-59";
        }
        // The pattern is picked by separator; an input with neither a dash nor 年 leaves sdr null,
        // the parse below then throws inside the try, and the input string is returned as it came.
        SimpleDateFormat sdr = null;
        String times = time;
        if (time.contains("-")) {
            sdr = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                    Locale.CHINA);
        } else if (time.contains("年")) {
            sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒",
                    Locale.CHINA);
        }
        try {
            Date date = sdr.parse(time);
            long l = date.getTime();
            // getTime is in milliseconds, so keeping the first 10 digits drops the last three,
            // which gives seconds for any instant whose millisecond count has 13 digits.
            times = String.valueOf(l).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    //获取13位时间戳
    public static String getThirteenTimeStampByDate(String time) {
        // A successful parse yields 10 digits, which convertTimestampCount pads to milliseconds;
        // on a failed parse the input passes through, padded only if it happens to be 10
        // characters long.
        String timeStr = getTimeStampByDate(time);
        return convertTimestampCount(timeStr);
    }

    /**
     * The stamp is read as milliseconds since the epoch and formatted in the default time zone; a
     * non-numeric stamp makes Long.valueOf throw NumberFormatException.
     */
    public static String getTimeByTimeStamp(String timeStamp, String style) {
        SimpleDateFormat sdr = new SimpleDateFormat(style);
        long millis = Long.valueOf(timeStamp);
        String times = sdr.format(new Date(millis));
        return times;
    }

    /**
     * 时间戳兼容转换
     * 10位转毫秒级
     *
     * @param timestamp 时间戳
     * @return
     */
    public static String convertTimestampCount(String timestamp) {
        // Null or empty becomes an empty string; a 10-character value is taken as seconds and
        // becomes those ten digits followed by 000; any other length is returned unchanged.
        if (timestamp == null || TextUtils.isEmpty(timestamp)) {
            timestamp = "";
        } else {
            if (timestamp.length() == 10) {
                timestamp = timestamp + "000";
            }
        }
        return timestamp;
    }

    /**
     * 根据时间戳获取所在周（周一至周日）的开始与结束时间戳
     *
     * @return 0位为开始，1为结尾
     */
    public static String[] weekStamp(String date) {
        // The argument is a millisecond stamp; formatting it to yyyy-MM-dd and parsing that back
        // drops the time of day.
        date = getTimeByTimeStamp(date, "yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        String imptimeBegin = "";
        String imptimeEnd = "";
        // Index 0 receives the week start and index 1 the week end; both are overwritten below.
        String[] weekTime = new String[]{imptimeBegin, imptimeEnd};
        try {
            // If the parse fails the calendar keeps the current instant, so the current week is
            // used.
            cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int d = 0;
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); Sunday steps back six days, any other
        // day steps back to 2 (Monday), e.g. Thursday is 5 so d = -3, and Monday gives 0.
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            d = -6;
        } else {
            d = 2 - cal.get(Calendar.DAY_OF_WEEK);
        }
        cal.add(Calendar.DAY_OF_WEEK, d);
        //所在周开始日期
        imptimeBegin = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        imptimeBegin = DateUtils.getDayStart(DateUtils.getTimeStampByDate(imptimeBegin));
        weekTime[0] = imptimeBegin;
        // Six days after the Monday is the Sunday that closes the same week.
        cal.add(Calendar.DAY_OF_WEEK, 6);
        //所在周结束日期
        imptimeEnd = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        imptimeEnd = DateUtils.getDayEnd(DateUtils.getTimeStampByDate(imptimeEnd));
        weekTime[1] = imptimeEnd;
        return weekTime;
    }

    /**
     * 获取本月开始与结束时间戳
     *
     * @return 0位为开始，1为结尾
     */
    public static String[] getCurrentMonth() {
        String[] monthArray = new String[2];
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        String first = format.format(c.getTime());
        first = DateUtils.getDayStart(DateUtils.getTimeStampByDate(first));
        monthArray[0] = first;
        Calendar ca = Calendar.getInstance();
        // getActualMaximum gives the current month's length, 28 to 31, so this sets a separate
        // calendar to the month's last day.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        String last = format.format(ca.getTime());
        last = DateUtils.getDayEnd(DateUtils.getTimeStampByDate(last));
        monthArray[1] = last;
        return monthArray;
    }

    //获取一天开始
    public static String getDayStart(String stamp) {
        // Year, month and day come from the stamp, while the other fields start at the current
        // instant and are overwritten; Calendar months are zero-based, so month 3 from
        // getArrayByTime becomes index 2.
        int[] timeArray = DateUtils.getArrayByTime(stamp);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, timeArray[0]);
        cal.set(Calendar.MONTH, timeArray[1] - 1);
        cal.set(Calendar.DAY_OF_MONTH, timeArray[2]);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // The result is a millisecond string, not the 10-digit form of getTimeStampByDate.
        return String.valueOf(cal.getTimeInMillis());
    }

    public static String getDayEnd(String stamp) {
        // Same steps as getDayStart, but the time of day is set to hour 23, minute 59, second 59.
        int[] timeArray = DateUtils.getArrayByTime(stamp);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, timeArray[0]);
        cal.set(Calendar.MONTH, timeArray[1] - 1);
        cal.set(Calendar.DAY_OF_MONTH, timeArray[2]);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.MILLISECOND, 59);
        return String.valueOf(cal.getTimeInMillis());
    }

    //根据时间获取年月日
    public static int[] getArrayByTime(String stamp) {
        // The yyyy-MM-dd format makes the split yield year, one-based month and day.
        String time = getTimeByTimeStamp(stamp, "yyyy-MM-dd");
        String[] strs = time.split("-");
        int[] timeArray = new int[]{Integer.parseInt(strs[0]), Integer.parseInt(strs[1]), Integer.parseInt(strs[2])};
        return timeArray;
    }

    //根据时间获取月的某一天
    public static long getStampByDay(String stamp, int day) {
        // Only year and month come from the stamp; the time of day stays at the current clock
        // time, and the lenient Calendar rolls an out-of-range day over, so day 31 in a 30-day
        // month becomes the 1st of the next month.
        int[] timeArray = DateUtils.getArrayByTime(stamp);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, timeArray[0]);
        cal.set(Calendar.MONTH, timeArray[1] - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        return cal.getTimeInMillis();
    }

    /**
     * 判断是否为当前月
     */
    public static boolean isCurrentMonth(String timeStamp, String pattern) {
        // Both instants are formatted with one pattern and the strings compared, so the pattern
        // sets the granularity: yyyy-MM matches any moment of this month, a pattern with days
        // needs the same day.
        long time = Long.valueOf(timeStamp);
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);
        String now = sdf.format(new Date());
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    public static String getMonth(String date) {
        // The month is the second dash-separated part: MM = 03 gives 3月 and MM = 11 gives 11月; a
        // string without a dash has no second part and throws ArrayIndexOutOfBoundsException.
        String[] dateArray = date.split("-");
        if (dateArray[1].substring(0, 1).equals("0")) {
            // Removing every "0" is safe for "01" to "09", since the second digit is never 0;
            // every month is returned with "月".
            dateArray[1] = dateArray[1].replace("0", "");
        }
        return dateArray[1] + "月";
    }

    /**
     * 根据日期取得星期几
     *
     * @param date
     * @return
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so subtracting one indexes weekDays,
        // which starts at 星期日.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    public static String getWeekMonday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = new GregorianCalendar();
        // 将本周的第一天的设置为星期一
        cal.setFirstDayOfWeek(Calendar.MONDAY);

        // With Monday as the first day set before the DAY_OF_WEEK field below is resolved, a
        // Sunday maps to the Monday six days earlier, not the next day.
        cal.setTime(new Date());
        // 设置为本周第一天
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        Date first = cal.getTime();
        return format.format(first);
    }

    public static String getWeekMonday(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = new GregorianCalendar();
        // 将本周的第一天的设置为星期一
        cal.setFirstDayOfWeek(Calendar.MONDAY);

        // Only the instant is taken from the argument; its time zone and first-day-of-week
        // settings are not used.
        cal.setTime(calendar.getTime());
        // 设置为本周第一天
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        Date first = cal.getTime();
        return format.format(first);
    }

    public static String getWeekFriday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = new GregorianCalendar();
        // 将本周的第一天的设置为星期一
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // 设置为本周星期五
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek() + 4);
        // MONDAY (2) plus 4 is FRIDAY (6) in the Monday-start week of the current time, so on
        // Saturday or Sunday this gives the Friday just past.
        Date last = cal.getTime();
        return format.format(last);
    }

    public static String getMonthFirstday() {
        // Unlike the other helpers, this formats as MM/dd/yyyy.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        String first = format.format(c.getTime());
        return first;
    }

}
