/*
 * Connects a NoteBookActivity to its layout. The constructor finds the top bar and the grid by id
 * in source and assigns them, and sends clicks on the add button to the activity's onClick through
 * a debouncing listener. unbind clears the two fields and the target, and throws if it is called
 * again.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

public class NoteBookActivity_ViewBinding implements Unbinder {
    private NoteBookActivity target;

    public NoteBookActivity_ViewBinding(NoteBookActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.topbar = null;
        target.rv = null;
        target = null;
    }
}
