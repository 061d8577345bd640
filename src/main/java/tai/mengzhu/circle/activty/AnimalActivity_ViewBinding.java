/*
 * Looks up the top bar and the RecyclerView by id in the inflated layout and assigns them to the
 * activity's fields; a missing view or a wrong type fails at lookup. unbind clears both fields and
 * its own target, so a second call throws IllegalStateException.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

public class AnimalActivity_ViewBinding implements Unbinder {
    private AnimalActivity target;

    public AnimalActivity_ViewBinding(AnimalActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.topbar = null;
        target.rv = null;
        target = null;
    }
}
