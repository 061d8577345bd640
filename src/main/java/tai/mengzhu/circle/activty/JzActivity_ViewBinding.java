/*
 * Connects a JzActivity to its layout. The constructor looks up the list, seven text views and the
 * top bar by id in source, checks each type and assigns it to the activity. It also routes clicks
 * on the add button to the activity's onClick. unbind nulls the field references and the target,
 * and after that a second unbind throws.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

public class JzActivity_ViewBinding implements Unbinder {
    private JzActivity target;

    public JzActivity_ViewBinding(JzActivity target, View source) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.dr_zc = Utils.findRequiredViewAsType(source, R.id.dr_zc, "field 'dr_zc'", TextView.class);
        target.tv_jr_zc = Utils.findRequiredViewAsType(source, R.id.tv_jr_zc, "field 'tv_jr_zc'", TextView.class);
        target.tv_by_zc = Utils.findRequiredViewAsType(source, R.id.tv_by_zc, "field 'tv_by_zc'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
        target.tv_by_sr = Utils.findRequiredViewAsType(source, R.id.tv_by_sr, "field 'tv_by_sr'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // The add button is not stored on the activity; it is looked up only to attach the
        // listener, and the string names the bound method in the error raised if the id is
        // missing.
        View view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a rapid double tap produces one onClick.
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
        target.rv = null;
        target.tv_date = null;
        target.dr_zc = null;
        target.tv_jr_zc = null;
        target.tv_by_zc = null;
        target.tv_day = null;
        target.tv_year = null;
        target.tv_by_sr = null;
        target.topbar = null;
        target = null;
    }
}
