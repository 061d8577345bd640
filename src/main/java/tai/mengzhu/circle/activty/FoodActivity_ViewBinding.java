/*
 * Connects a FoodActivity to its layout. The constructor looks up the top bar and the three text
 * fields by id in source, checks each type and assigns it to the activity's field. unbind clears
 * those fields and the target again, so a second unbind throws IllegalStateException.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

public class FoodActivity_ViewBinding implements Unbinder {
    private FoodActivity target;

    public FoodActivity_ViewBinding(FoodActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_variety = Utils.findRequiredViewAsType(source, R.id.variety, "field 'et_variety'", EditText.class);
        target.et_sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'et_sum'", EditText.class);
        target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", EditText.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.topbar = null;
        target.et_variety = null;
        target.et_sum = null;
        target.type2 = null;
        target = null;
    }
}
