// Stands in for the AndroidPicker library's DateEntity (com.github.gzuliyujiang wheelpicker, not
// served by any registry here), under the shortened name the app calls.
package e.e.a.b.j;

import java.util.Calendar;

/**
 * A calendar date (month 1-based) used as the start or end of the date picker's range.
 */
public class d_2 {
    private final int year;
    private final int month;
    private final int day;

    private d_2(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Today's date moved by the given number of years, which may be negative.
     */
    public static d_2 j(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return new d_2(calendar);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
