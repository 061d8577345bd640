package tai.mengzhu.circle.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Today's date as text and the time between two "yyyy-MM-dd" dates.
 */
public class DateUtils2 {

    /**
     * Today as "yyyy-MM-dd", e.g. 2024-03-05.
     */
    public static String getCurrentDate() {
        // Uses the device's default time zone, so this is the local date.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * This month as "yyyy-MM", e.g. 2024-03.
     */
    public static String getCurrentYearMonth() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    /**
     * Milliseconds from start to end, negative when end is earlier. Both are read as "yyyy-MM-dd"
     * (unpadded "2024-3-5" too) in UTC, so whole days always give a multiple of 86400000.
     */
    public static long getTimeDiff(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // UTC has no daylight-saving shifts. In a local zone, a span across a shift would be an
        // hour off, and describeDay's division could lose a day.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(end).getTime() - format.parse(start).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a yyyy-MM-dd date: " + start + ", " + end, e);
        }
    }
}
