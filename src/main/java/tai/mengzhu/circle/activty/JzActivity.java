/*
 * Displays today's ledger entries with day, month and overall totals read from LitePal. initViews
 * fixes date and monthYear from DateUtils2 once. setupRecyclerView then creates the adapter and
 * calls loadSummary, which queries JzModel rows by those two keys. onResume reruns loadSummary, so
 * entries added in AddZbActivity, opened from the add button, appear on return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.BillAdapter;
import tai.mengzhu.circle.entity.JzModel;
import tai.mengzhu.circle.util.DateUtils2;

public class JzActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.dr_zc)
    TextView dr_zc;
    @BindView(R.id.tv_jr_zc)
    TextView tv_jr_zc;
    @BindView(R.id.tv_by_zc)
    TextView tv_by_zc;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_by_sr)
    TextView tv_by_sr;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Set only in initViews, and used as the date filter by every loadSummary call.
     */
    private String date;
    private String monthYear;
    private BillAdapter adapter;

    private void setupRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new BillAdapter();
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_ui);
        loadSummary();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadSummary() {
        // All three sums use the tvzc column. The day total is written to both dr_zc and tv_jr_zc,
        // and the sum over all rows goes to tv_by_sr.
        List<JzModel> list = LitePal.where("date = ?", date).find(JzModel.class);
        Double dayTotal = LitePal.where("date=?", date).sum(JzModel.class, "tvzc", Double.class);
        Double monthTotal = LitePal.where("month_year=?", monthYear).sum(JzModel.class, "tvzc", Double.class);
        Double overallTotal = LitePal.sum(JzModel.class, "tvzc", Double.class);
        dr_zc.setText("" + dayTotal);
        tv_jr_zc.setText("" + dayTotal);
        tv_by_zc.setText("" + monthTotal);
        adapter.setList(list);
        tv_by_sr.setText("" + overallTotal);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jz;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("记账本");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        date = DateUtils2.getCurrentDate();
        monthYear = DateUtils2.getCurrentYearMonth();
        // Splits the year-month string on its dash: parts[0] goes after a slash into tv_year, and
        // parts[1], the month, goes into tv_day.
        String[] parts = monthYear.split("-");
        tv_day.setText(parts[1]);
        tv_year.setText("/" + parts[0]);
        // Must come after date and monthYear are set, because setupRecyclerView runs loadSummary
        // with them at once.
        setupRecyclerView();
        tv_date.setText(date);
    }

    /**
     * Wired to the add button by the view binding, so any click there opens AddZbActivity.
     */
    @OnClick
    public void onClick(View view) {
        startActivity(new Intent(context, AddZbActivity.class));
    }

    @Override
    public void onResume() {
        // Refreshes the list and the totals each time the screen comes back to the foreground.
        super.onResume();
        loadSummary();
    }
}
