/*
 * Drives MainActivity under Robolectric and checks where its controls lead. One test walks the
 * grid in order, clicking each button and reading the intent Robolectric recorded. The other
 * presses search, first with an empty box and then with text. Each test builds its own activity,
 * so no state carries between them.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.wehm.tjkd.vhnft.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.*;

/**
 * Every start-screen entry starts its screen with the extras that screen reads; search sends
 * the typed text and an empty box opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * One row per grid button, in grid order: its label, the activity class it must start, and the
     * value expected under the "type" extra, or null when that extra is absent. Values are
     * compared with equals, so 0 must arrive as an Integer and true as a Boolean.
     */
    private static final Object[][] ENTRIES = {
            {"水果问答", AskActivity.class, 0}, {"蔬菜问答", AskActivity.class, 1}, {"植物问答", AskActivity.class, 2},
            {"笔记", NoteBookActivity.class, null}, {"记账本", JzActivity.class, null},
            {"我的养殖", AnimalActivity.class, null}, {"田亩测量", FieldActivity.class, null},
            {"种植管理", FoodActivity.class, true}, {"养殖管理", FoodActivity.class, false},
            {"蔬菜百科", MoreActivity.class, 1}, {"农业信息", MoreActivity.class, 2}, {"种植指南", MoreActivity.class, 3},
            {"防虫实录", MoreActivity.class, 4}, {"肥料大全", MoreActivity.class, 5}, {"养殖技术", MoreActivity.class, 6},
            {"黄历", ChineseAlmanacActivity.class, null}, {"计算器", CalculatorActivity.class, null},
            {"倒数日", CountdownActivity.class, null}, {"天气", WeatherActivity.class, null},
            {"打卡", CalendarActivity.class, null}};

    @Test
    public void entriesStartTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup grid = main.findViewById(R.id.grid);
        // Equal counts mean the grid holds exactly the table's buttons and nothing else.
        assertEquals(ENTRIES.length, grid.getChildCount());
        for (int i = 0; i < ENTRIES.length; i++) {
            Button button = (Button) grid.getChildAt(i);
            assertEquals(ENTRIES[i][0], button.getText().toString());
            button.performClick();
            // Taking the next started intent also removes it, so each pass sees only the intent
            // its own click started. A click that starts nothing leaves null, which fails at
            // getComponent.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) ENTRIES[i][1]).getName(), intent.getComponent().getClassName());
            // An intent with no extras compares as null, matching the rows that carry no type.
            assertEquals(ENTRIES[i][2], intent.getExtras() == null ? null : intent.getExtras().get("type"));
        }
    }

    @Test
    public void searchSendsTextAndEmptyOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnSearch).performClick();
        // An empty box must start nothing; instead the latest dialog must be showing and must
        // contain the prompt text.
        assertNull(shadowOf(main).getNextStartedActivity());
        ArrayList<View> tips = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(tips, "请输入搜索内容", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && !tips.isEmpty());
        ((EditText) main.findViewById(R.id.etSearch)).setText("番茄");
        main.findViewById(R.id.btnSearch).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearcheActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("番茄", intent.getStringExtra("title"));
    }
}
