// Stands in for the AndroidPicker library's UnitDateFormatter (com.github.gzuliyujiang
// wheelpicker, not served by any registry here), under the shortened name the app calls.
package e.e.a.b.k;

/**
 * Labels the date wheels with Chinese units, e.g. 2026年, 1月, 5日.
 */
public class f_2 {

    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
