/*
 * Assigns SearcheActivity's rv and topbar from the given view, and clears them again on unbind.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

/**
 * Binds the result list and the top bar by view id.
 */
public class SearcheActivity_ViewBinding implements Unbinder {
    private SearcheActivity target;

    public SearcheActivity_ViewBinding(SearcheActivity target, View source) {
        this.target = target;
        // A missing view, or one of the wrong type, makes this throw with the field named in the
        // message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rv = null;
        target.topbar = null;
        target = null;
    }
}
