// Stands in for a date helper of an unserved utility library, under the shortened name
// ChineseAlmanacActivity calls.
package i.a.a;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting helper.
 */
public class l {

    /**
     * The date as yyyy-MM-dd.
     */
    public static String g(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
