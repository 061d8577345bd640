/*
 * Shows a calculator screen. The top bar has a title and a right-side back-icon button that
 * finishes the activity, and the container view holds a CalcuFrament.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.fragment.CalcuFrament;

public class CalculatorActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cal;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("计算器");
        topbar.addRightImageButton(R.mipmap.icon_back_white, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        // A recreated activity gets its calculator back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // The add is committed only when the container is empty, so recreating the activity does
        // not stack a second calculator on top of the restored one.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.container, new CalcuFrament());
        beginTransaction.commit();
    }


    private void onBackClick(View v) {
        finish();
    }

}
