package tai.mengzhu.circle.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

/**
 * Binds only the top bar; the calculator views belong to the fragment.
 */
public class CalculatorActivity_ViewBinding implements Unbinder {
    public CalculatorActivity_ViewBinding(CalculatorActivity target, View source) {
        target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }
}
