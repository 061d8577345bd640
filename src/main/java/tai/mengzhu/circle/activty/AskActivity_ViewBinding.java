package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

/**
 * Binds the quiz views and routes both previous and next buttons to onViewClick, which tells them
 * apart by view id.
 */
public class AskActivity_ViewBinding implements Unbinder {
    public AskActivity_ViewBinding(AskActivity target, View source) {
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvQuestion = c_2.c(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.optionA = c_2.c(source, R.id.optionA, "field 'optionA'", TextView.class);
        target.cbA = c_2.c(source, R.id.cbA, "field 'cbA'", ImageView.class);
        target.optionB = c_2.c(source, R.id.optionB, "field 'optionB'", TextView.class);
        target.cbB = c_2.c(source, R.id.cbB, "field 'cbB'", ImageView.class);
        target.optionC = c_2.c(source, R.id.optionC, "field 'optionC'", TextView.class);
        target.cbC = c_2.c(source, R.id.cbC, "field 'cbC'", ImageView.class);
        target.optionD = c_2.c(source, R.id.optionD, "field 'optionD'", TextView.class);
        target.cbD = c_2.c(source, R.id.cbD, "field 'cbD'", ImageView.class);
        target.img = c_2.c(source, R.id.img, "field 'img'", ImageView.class);
        target.update_right = c_2.c(source, R.id.update_right, "field 'update_right'", TextView.class);
        // The wrong-count field is looked up under the id update_rong, not update_wrong.
        target.update_wrong = c_2.c(source, R.id.update_rong, "field 'update_wrong'", TextView.class);
        target.bannerView = c_2.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = c_2.c(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        target.cl = c_2.c(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        // tvPre and tvNext share one handler; any other id reaching onViewClick does nothing.
        c_2.b(source, R.id.tvPre, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClick(view);
            }
        });
        c_2.b(source, R.id.tvNext, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClick(view);
            }
        });
    }
}
