/*
 * Drives CalculatorActivity by clicking the key whose label matches each character, then reads the
 * expression and result views. The single test runs in sequence, so each step starts from the
 * screen state the previous one left, and the C key clears between cases.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.wehm.tjkd.vhnft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.CalculatorActivity;

/**
 * The calculator keys, precedence, whole results without ".0", 错误 on division by zero, clear,
 * and the back button.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private Activity calc;

    /**
     * Every child of the keys grid is cast to Button. Each character clicks every key with that
     * exact label.
     */
    private void press(String keys) {
        ViewGroup grid = calc.findViewById(R.id.keys);
        for (char key : keys.toCharArray()) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                Button button = (Button) grid.getChildAt(i);
                if (button.getText().toString().equals(String.valueOf(key))) {
                    button.performClick();
                }
            }
        }
    }

    private String text(int id) {
        return ((TextView) calc.findViewById(id)).getText().toString();
    }

    @Test
    public void calculates() {
        calc = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 12+3×4 gives 24, so × is applied before +.
        press("12+3×4=");
        assertEquals("12+3×4", text(R.id.tvExpr));
        assertEquals("24", text(R.id.tvResult));
        press("C");
        assertEquals("", text(R.id.tvExpr) + text(R.id.tvResult));
        // 7.5-1.5÷3 is 7.5-0.5 = 7, shown without ".0".
        press("7.5-1.5÷3=");
        assertEquals("7", text(R.id.tvResult));
        press("C5÷0=");
        assertEquals("错误", text(R.id.tvResult));
        // The result of dividing by 3 and multiplying back must read "1".
        press("C1÷3×3=");
        assertEquals("1", text(R.id.tvResult));
        // topbar_right_btn finishes the activity.
        calc.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(calc.isFinishing());
    }
}
