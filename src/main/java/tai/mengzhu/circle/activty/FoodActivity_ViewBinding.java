package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

/**
 * Binds FoodActivity's fields to the views with the matching ids in the given layout root.
 */
public class FoodActivity_ViewBinding implements Unbinder {
    public FoodActivity_ViewBinding(FoodActivity target, View source) {
        // The string names the field for the error raised if the view is missing or of another
        // type.
        target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_variety = c_2.c(source, R.id.variety, "field 'et_variety'", EditText.class);
        target.et_sum = c_2.c(source, R.id.sum, "field 'et_sum'", EditText.class);
        target.type2 = c_2.c(source, R.id.type2, "field 'type2'", EditText.class);
    }
}
