/*
 * Builds the start screen in code. Each add call in initViews puts one Button in the grid, wired
 * to open a screen, so the buttons appear in the order they are added here. Some screens take an
 * argument: AskActivity gets a "type" of 0 to 2, FoodActivity a boolean, MoreActivity a number
 * from 1 to 6, and the search box passes its text to SearcheActivity as "title".
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.ad.BaseActivity;

/**
 * Start screen: a plant search box and one button for each of the app's screens.
 */
public class MainActivity extends BaseActivity {
    private QMUITopBarLayout topbar;
    private EditText etSearch;
    private GridLayout grid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        topbar = findViewById(R.id.topbar);
        etSearch = findViewById(R.id.etSearch);
        grid = findViewById(R.id.grid);
        topbar.setTitle(getString(R.string.app_name));
        findViewById(R.id.btnSearch).setOnClickListener(v -> onSearchClick());
        add("水果问答", v -> ask(0));
        add("蔬菜问答", v -> ask(1));
        add("植物问答", v -> ask(2));
        add("笔记", v -> open(NoteBookActivity.class));
        add("记账本", v -> open(JzActivity.class));
        add("我的养殖", v -> open(AnimalActivity.class));
        add("田亩测量", v -> open(FieldActivity.class));
        add("种植管理", v -> FoodActivity.start(context, true));
        add("养殖管理", v -> FoodActivity.start(context, false));
        add("蔬菜百科", v -> MoreActivity.start(context, 1));
        add("农业信息", v -> MoreActivity.start(context, 2));
        add("种植指南", v -> MoreActivity.start(context, 3));
        add("防虫实录", v -> MoreActivity.start(context, 4));
        add("肥料大全", v -> MoreActivity.start(context, 5));
        add("养殖技术", v -> MoreActivity.start(context, 6));
        add("黄历", v -> open(ChineseAlmanacActivity.class));
        add("计算器", v -> open(CalculatorActivity.class));
        add("倒数日", v -> open(CountdownActivity.class));
        add("天气", v -> open(WeatherActivity.class));
        add("打卡", v -> open(CalendarActivity.class));
    }

    /**
     * Width 0 with a column weight of 1 makes the grid split each row's width equally among its
     * columns, instead of sizing buttons to their labels. Adding the same label twice gives two
     * buttons.
     */
    private void add(String label, View.OnClickListener action) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(action);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        grid.addView(button, params);
    }

    /**
     * The fruit, vegetable and plant question screens differ only in this value: 0, 1 or 2.
     */
    private void ask(int type) {
        startActivity(new Intent(context, AskActivity.class).putExtra("type", type));
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(context, screen));
    }

    private void onSearchClick() {
        String text = etSearch.getText().toString();
        // Only an empty box is refused. The text is not trimmed, so a lone space still starts a
        // search.
        if (text.isEmpty()) {
            showTip(topbar, "请输入搜索内容");
            return;
        }
        startActivity(new Intent(context, SearcheActivity.class).putExtra("title", text));
    }
}
