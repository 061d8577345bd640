/*
 * Connects ChineseAlmanacActivity to its layout. The constructor looks up each bound view in
 * source by id and stores it in the matching field of the activity, then wires the qib1 and qib2
 * clicks to the activity's onClick. unbind clears those fields and marks the binding as spent, so
 * it can run only once.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

public class ChineseAlmanacActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private ChineseAlmanacActivity target;

    public ChineseAlmanacActivity_ViewBinding(final ChineseAlmanacActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv_yl = Utils.findRequiredViewAsType(source, R.id.tv_yl, "field 'tv_yl'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
        target.tv_nl = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tv_nl'", TextView.class);
        target.tv_tg = Utils.findRequiredViewAsType(source, R.id.tv_tg, "field 'tv_tg'", TextView.class);
        target.tv_pzbj = Utils.findRequiredViewAsType(source, R.id.tv_pzbj, "field 'tv_pzbj'", TextView.class);
        target.tv_yi = Utils.findRequiredViewAsType(source, R.id.tv_yi, "field 'tv_yi'", TextView.class);
        target.tv_ji = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'tv_ji'", TextView.class);
        target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
        target.tv_wh = Utils.findRequiredViewAsType(source, R.id.tv_wh, "field 'tv_wh'", TextView.class);
        target.tv_jishen = Utils.findRequiredViewAsType(source, R.id.tv_jishen, "field 'tv_jishen'", TextView.class);
        target.tv_caishen = Utils.findRequiredViewAsType(source, R.id.tv_caishen, "field 'tv_caishen'", TextView.class);
        target.tv_xsha = Utils.findRequiredViewAsType(source, R.id.tv_xsha, "field 'tv_xsha'", TextView.class);
        target.tv_csha = Utils.findRequiredViewAsType(source, R.id.tv_csha, "field 'tv_csha'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.qib1, "method 'onClick'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap on qib1 moves the date once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the view fields are cleared. The listeners set on qib1 and qib2 stay attached to
        // those views.
        target.topBar = null;
        target.tv_yl = null;
        target.tv_day = null;
        target.tv_week = null;
        target.tv_nl = null;
        target.tv_tg = null;
        target.tv_pzbj = null;
        target.tv_yi = null;
        target.tv_ji = null;
        target.tv_ts = null;
        target.tv_wh = null;
        target.tv_jishen = null;
        target.tv_caishen = null;
        target.tv_xsha = null;
        target.tv_csha = null;
        target = null;
    }
}
