/*
 * Computes the dates of the current Monday-to-Sunday week from the device clock, default time zone
 * and default locale.
 */
package jc.cici.android.atom.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 日期工具
 */
public class DateCommonUtils {

    private static final String[] WEEK_KEYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

    /**
     * 本周（周一到周日）每天的日期 yyyy-MM-dd，键为 mon、tue、wed、thu、fri、sat、sun
     */
    public static Map<String, String> getWeekDay() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day, a Sunday maps back six days to the preceding Monday, not
        // forward to the next one.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // A HashMap keeps no order, so read days by key rather than by iterating.
        Map<String, String> weekDay = new HashMap<>();
        for (String key : WEEK_KEYS) {
            weekDay.put(key, format.format(cal.getTime()));
            // Adding to DAY_OF_MONTH rolls over month and year ends, so a week that spans them
            // still gets consecutive dates.
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return weekDay;
    }
}
