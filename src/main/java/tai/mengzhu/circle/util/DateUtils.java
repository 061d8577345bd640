package tai.mengzhu.circle.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date helpers for the almanac: weekday, lunar date, the day before or after, and how far a day is
 * from today. Dates are "y-M-d" text without zero padding, e.g. 2024-3-5.
 */
public class DateUtils {
    /**
     * The Chinese weekday of a "y-M-d" date, e.g. "2024-3-5" gives 星期二.
     */
    public static String getWeekDay(String date) {
        return WeatherUtils.getWeekdayOffset(date, 0);
    }

    /**
     * The lunar month and day in Chinese, e.g. 冬月廿三.
     */
    public static String getLunarDate(String year, String month, String day) {
        // Non-numeric parts throw NumberFormatException, which is not caught here.
        Lunar lunar = Solar.fromYmd(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day)).getLunar();
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    /**
     * The day before a "y-M-d" date, also as "y-M-d": "2025-1-1" gives "2024-12-31".
     */
    public static String getLastDay(String date) {
        return addDays(date, -1);
    }

    /**
     * The day after a "y-M-d" date, also as "y-M-d": "2024-12-31" gives "2025-1-1".
     */
    public static String getNextDay(String date) {
        return addDays(date, 1);
    }

    /**
     * Names a "yyyy-MM-dd" date relative to today: 今天, 昨天, 明天, N天前 or N天后.
     */
    public static String describeDay(String date) {
        // getTimeDiff reads both dates in UTC, so the difference divides into whole days exactly.
        long days = DateUtils2.getTimeDiff(DateUtils2.getCurrentDate(), date) / 86400000L;
        if (days == 0) {
            return "今天";
        } else if (days == -1) {
            return "昨天";
        } else if (days == 1) {
            return "明天";
        }
        // -3 gives "3天前"; the unary minus applies before the text is joined.
        return days < 0 ? -days + "天前" : days + "天后";
    }

    private static String addDays(String date, int days) {
        Calendar calendar = parse(date);
        // Calendar rolls month and year: 2024-12-31 plus one gives 2025-1-1, and 2024-3-1 minus
        // one gives 2024-2-29.
        calendar.add(Calendar.DATE, days);
        // Unpadded output, matching the unpadded input format.
        return new SimpleDateFormat("yyyy-M-d").format(calendar.getTime());
    }

    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Parsing is lenient by default, so "2024-2-30" reads as 2024-3-1 instead of failing.
            calendar.setTime(new SimpleDateFormat("yyyy-M-d").parse(date));
        } catch (ParseException e) {
            // Bad text becomes an unchecked exception for the caller.
            throw new IllegalArgumentException("Not a y-M-d date: " + date, e);
        }
        return calendar;
    }
}
