/*
 * Opens AskActivity with the "type" extra the start screen sends and checks the quiz: the title
 * and question set picked by type, the right and wrong counters, the option marks, the tips at
 * both ends, and a revisited question. Each click drains the main looper, so posted work has run
 * before the next assertion.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.AskActivity;
import tai.mengzhu.circle.entity.QueEntity;

/**
 * The quiz as the start screen opens it (extra "type"): scoring and marks, first/last tips,
 * the step from question 5 through the ad, and revisiting an answered question.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private Activity ask;

    private void open(int type) {
        ask = Robolectric.buildActivity(AskActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private void click(int id) {
        ask.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) ask.findViewById(id)).getText().toString();
    }

    private int mark(int id) {
        // Returns the mipmap id the option's drawable was built from; the tests use it to tell
        // unmarked, selected and unselected marks apart.
        return shadowOf(((ImageView) ask.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private boolean tipShown(String msg) {
        ArrayList<View> found = new ArrayList<>();
        // Only the most recently created dialog is searched, so a tip must be the last dialog
        // opened.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, msg, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void answersAreScoredAndMarked() {
        open(1);
        assertEquals("蔬菜问答", ((QMUITopBarLayout) ask.findViewById(R.id.topBar)).getTitleView().getText().toString());
        open(0);
        assertEquals("水果问答", ((QMUITopBarLayout) ask.findViewById(R.id.topBar)).getTitleView().getText().toString());
        assertEquals(QueEntity.getData1().get(0).Question, text(R.id.tvQuestion));
        assertEquals("A : 榴莲", text(R.id.optionA));
        // Option A is right on the first fruit question, so the right counter goes to 1 and A gets
        // the selected mark.
        click(R.id.cbA);
        assertEquals("1", text(R.id.update_right));
        assertEquals("0", text(R.id.update_rong));
        assertEquals(R.mipmap.subject_item_double_sel, mark(R.id.cbA));
        click(R.id.tvNext);
        click(R.id.tvNext);
        assertEquals(QueEntity.getData1().get(2).Question, text(R.id.tvQuestion));
        // Two steps on, question index 2 starts unmarked. Answering A there is wrong, so the wrong
        // counter rises, A gets the unselected mark and C the selected one.
        assertEquals(R.mipmap.bg_option, mark(R.id.cbA));
        click(R.id.cbA);
        assertEquals("1", text(R.id.update_right));
        assertEquals("1", text(R.id.update_rong));
        assertEquals(R.mipmap.subject_item_double_nor, mark(R.id.cbA));
        assertEquals(R.mipmap.subject_item_double_sel, mark(R.id.cbC));
    }

    @Test
    public void tipsAtBothEndsAndAdAfterQuestionFive() {
        open(2);
        click(R.id.tvPre);
        assertTrue(tipShown("已经是第一题了"));
        for (int i = 0; i < 5; i++) {
            click(R.id.tvNext);
        }
        // Five clicks from the first question land on index 5, so passing the ad after question
        // five costs no extra click.
        assertEquals(QueEntity.getData3().get(5).Question, text(R.id.tvQuestion));
        int last = QueEntity.getData3().size() - 1;
        for (int i = 5; i < last; i++) {
            click(R.id.tvNext);
        }
        // After last minus 5 further clicks the last question is shown; one more click only raises
        // the end tip and stays put.
        click(R.id.tvNext);
        assertTrue(tipShown("已经是最后一题了"));
        assertEquals(QueEntity.getData3().get(last).Question, text(R.id.tvQuestion));
    }

    @Test
    public void revisitShowsStoredAnswerWithoutScoring() {
        open(0);
        click(R.id.cbB);
        click(R.id.tvNext);
        assertTrue(ask.findViewById(R.id.cbA).isEnabled());
        assertEquals(R.mipmap.bg_option, mark(R.id.cbB));
        // Going back shows the stored answer, with A selected and B unselected. The counters stay
        // at 0 and 1, and A is disabled, so a revisited question is neither answered nor scored
        // again.
        click(R.id.tvPre);
        assertEquals(R.mipmap.subject_item_double_sel, mark(R.id.cbA));
        assertEquals(R.mipmap.subject_item_double_nor, mark(R.id.cbB));
        assertEquals("0", text(R.id.update_right));
        assertEquals("1", text(R.id.update_rong));
        assertFalse(ask.findViewById(R.id.cbA).isEnabled());
    }
}
