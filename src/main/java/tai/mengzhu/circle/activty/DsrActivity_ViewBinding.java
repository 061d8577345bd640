/*
 * Binds DsrActivity's top bar, title field and date label by id from source, throwing if any is
 * absent or of another type. unbind clears them and can run only once.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

public class DsrActivity_ViewBinding implements Unbinder {
    private DsrActivity target;

    public DsrActivity_ViewBinding(DsrActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.search_date = Utils.findRequiredViewAsType(source, R.id.search_date, "field 'search_date'", TextView.class);
    }

    @Override
    public void unbind() {
        // target doubles as the cleared flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.topbar = null;
        target.et_title = null;
        target.search_date = null;
        target = null;
    }
}
