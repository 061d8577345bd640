// Stands in for the AndroidPicker library's OnDatePickedListener (com.github.gzuliyujiang
// wheelpicker, not served by any registry here), under the shortened name the app calls.
package e.e.a.b.i;

/**
 * Receives the date confirmed in the date picker dialog; month is 1-based.
 */
public interface h_2 {
    void a(int year, int month, int day);
}
