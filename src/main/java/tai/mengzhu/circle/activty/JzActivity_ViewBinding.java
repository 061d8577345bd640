package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

/**
 * Binds JzActivity's views and routes clicks on add_btn to target.onClick.
 */
public class JzActivity_ViewBinding implements Unbinder {
    public JzActivity_ViewBinding(JzActivity target, View source) {
        target.rv = c_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv_date = c_2.c(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.dr_zc = c_2.c(source, R.id.dr_zc, "field 'dr_zc'", TextView.class);
        target.tv_jr_zc = c_2.c(source, R.id.tv_jr_zc, "field 'tv_jr_zc'", TextView.class);
        target.tv_by_zc = c_2.c(source, R.id.tv_by_zc, "field 'tv_by_zc'", TextView.class);
        target.tv_day = c_2.c(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.tv_year = c_2.c(source, R.id.tv_year, "field 'tv_year'", TextView.class);
        target.tv_by_sr = c_2.c(source, R.id.tv_by_sr, "field 'tv_by_sr'", TextView.class);
        target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // add_btn must exist in the layout; the description names the method for the error raised
        // when it does not.
        View view = c_2.b(source, R.id.add_btn, "method 'onClick'");
        // The listener captures target, so clicks keep going to this activity for the life of the
        // view.
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }
}
