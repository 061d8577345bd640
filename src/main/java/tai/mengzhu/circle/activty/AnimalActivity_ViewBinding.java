package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

/**
 * Binds the activity's top bar and list by view id.
 */
public class AnimalActivity_ViewBinding implements Unbinder {
    public AnimalActivity_ViewBinding(AnimalActivity target, View source) {
        target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = c_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }
}
