/*
 * Builds a 7-column grid with one Cell per day of the current month, reusing a stored Cell when
 * one matches the day's date string, and lets the user mark today. The cell at index i is day i +
 * 1, and checkIn relies on that to find today's cell.
 */
package tai.mengzhu.circle.activty;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.CalendarCellAdapter;
import tai.mengzhu.circle.entity.Cell;
import tai.mengzhu.circle.util.DateUtils2;

/**
 * 打卡: this month's days as cells, stored ones as saved; the button checks in today and stores
 * today's cell.
 */
public class CalendarActivity extends BaseActivity {
    private CalendarCellAdapter adapter;
    private QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void initViews() {
        topbar = findViewById(R.id.topbar);
        topbar.setTitle("打卡");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(context, 7));
        adapter = new CalendarCellAdapter();
        rv.setAdapter(adapter);
        findViewById(R.id.btn_dk).setOnClickListener(v -> checkIn());
        String month = DateUtils2.getCurrentYearMonth();
        List<Cell> cells = new ArrayList<>();
        // Runs one database query per day, up to 31. A day with no stored row gets a fresh,
        // unsaved Cell.
        for (int d = 1; d <= Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            // Days are zero-padded, so day 7 ends in -07, and the text stays equal to what an
            // earlier save stored.
            String date = String.format("%s-%02d", month, d);
            List<Cell> saved = LitePal.where("date=?", date).find(Cell.class);
            Cell cell = saved.isEmpty() ? new Cell() : saved.get(0);
            cell.date = date;
            cells.add(cell);
        }
        adapter.setList(cells);
    }

    private void checkIn() {
        // Day 1 maps to index 0. setIsdk returns the cell, so save either inserts a fresh cell or
        // rewrites a stored one.
        int position = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        adapter.getItem(position).setIsdk(1).save();
        adapter.notifyItemChanged(position);
        showSuccessTip(topbar, "打卡成功");
    }
}
