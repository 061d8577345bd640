package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

/**
 * Binds the top bar and list, and routes add_btn clicks to target.onClick.
 */
public class NoteBookActivity_ViewBinding implements Unbinder {
    public NoteBookActivity_ViewBinding(NoteBookActivity target, View source) {
        target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = c_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view = c_2.b(source, R.id.add_btn, "method 'onClick'");
        // The click reaches onClick, which records the view id and opens an empty editor.
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }
}
