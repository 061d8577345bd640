/*
 * Looks up FieldActivity's top bar and list view by id in source and stores them in its fields,
 * throwing if either is missing or of another type. unbind nulls them and throws if called a
 * second time.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

public class FieldActivity_ViewBinding implements Unbinder {
    private FieldActivity target;

    public FieldActivity_ViewBinding(FieldActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.topBar = null;
        target.rv2 = null;
        target = null;
    }
}
