/*
 * Drives the notes, account book, livestock, field plot and planting-record screens under
 * Robolectric on a tall 360×1280 dp screen, and checks the LitePal tables behind them. A list's
 * add button is tapped, next builds whatever activity it started, and fill types into the given
 * views, presses topbar_right_btn and idles. rows flattens every TextView in a list depth-first,
 * so expected lists run each row's fields one after another. Dialogs are driven by their text:
 * clickInDialog clicks the matching view or its nearest clickable parent. After saving in another
 * activity, tests cycle pause and resume before reading a list again.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wehm.tjkd.vhnft.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddActivity;
import tai.mengzhu.circle.activty.AddAnimalActivity;
import tai.mengzhu.circle.activty.AddFieldActivity;
import tai.mengzhu.circle.activty.AddZbActivity;
import tai.mengzhu.circle.activty.AnimalActivity;
import tai.mengzhu.circle.activty.FieldActivity;
import tai.mengzhu.circle.activty.FoodActivity;
import tai.mengzhu.circle.activty.JzActivity;
import tai.mengzhu.circle.activty.NoteBookActivity;
import tai.mengzhu.circle.entity.Animal;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.FoodModel;
import tai.mengzhu.circle.entity.JzModel;
import tai.mengzhu.circle.entity.PlantModel;
import tai.mengzhu.circle.util.DateUtils2;

/**
 * Notes, account book, livestock, field plots and records, driven through their screens, plus the
 * empty-field refusals of every form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class FarmScreensTest {

    /**
     * Runs the work posted to the main looper, such as list refreshes, toasts and dialogs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds, with its intent, the activity that from started last. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is loaded by the name in the intent's component; asSubclass fails at once if
        // it is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Fills the form's fields in order, presses 保存 and returns the form. */
    private static Activity fill(Activity form, int[] ids, String... values) {
        // Only the first values.length ids are set, so views beyond them keep their text from
        // earlier rounds or from loading.
        for (int i = 0; i < values.length; i++) {
            ((TextView) form.findViewById(ids[i])).setText(values[i]);
        }
        // topbar_right_btn is the save button on every form; idling lets its toast or finish take
        // effect.
        form.findViewById(R.id.topbar_right_btn).performClick();
        idle();
        return form;
    }

    /**
     * Depth-first, parent before children; a TextView's text is taken and its children are not
     * searched.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The texts of a screen's list, row after row. */
    private static List<String> rows(Activity a, int rvId) {
        idle();
        return texts(a.findViewById(rvId), new ArrayList<>());
    }

    private static View row(Activity a, int rvId, int i) {
        // getChildAt indexes attached children, which match adapter positions while the list is
        // scrolled to the top.
        return ((RecyclerView) a.findViewById(rvId)).getChildAt(i);
    }

    /** Clicks the view (or its nearest clickable parent) of the latest dialog showing text. */
    private static void clickInDialog(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // Climbs from the matching TextView to the first clickable ancestor, e.g. the item layout
        // that holds a label.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        // Matches exact text, returns the first depth-first hit, and returns null when nothing
        // matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String tip() {
        // All texts of the latest dialog as one list string, checked with contains.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).toString();
    }

    @Test
    public void notesAddEditDelete() throws Exception {
        ActivityController<NoteBookActivity> c = Robolectric.buildActivity(NoteBookActivity.class).setup();
        NoteBookActivity list = c.get();
        // An empty list shows the single 暂无数据 row.
        assertEquals(Arrays.asList("暂无数据"), rows(list, R.id.rv));
        int[] content = {R.id.content};
        for (String note : new String[]{"买种子", "浇水"}) {
            list.findViewById(R.id.add_btn).performClick();
            // Each save closes the editor; pause and resume then bring the list back up to date.
            assertTrue(fill(next(list), content, note).isFinishing());
            c.pause().resume();
        }
        // The newest note is listed first.
        assertEquals(Arrays.asList("浇水", "买种子"), rows(list, R.id.rv));
        // Row 1 is 买种子; editing it replaces that text in place, so the list still has two notes.
        row(list, R.id.rv, 1).performClick();
        Activity edit = next(list);
        assertEquals("买种子", ((TextView) edit.findViewById(R.id.content)).getText().toString());
        fill(edit, content, "买化肥");
        c.pause().resume();
        assertEquals(Arrays.asList("浇水", "买化肥"), rows(list, R.id.rv));
        // A long press opens the dialog whose 删除 entry removes the note.
        row(list, R.id.rv, 0).performLongClick();
        clickInDialog("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("买化肥"), rows(list, R.id.rv));
    }

    @Test
    public void accountBookSums() throws Exception {
        // A record dated 2000-01-05 with tvzc 100 is stored directly before the screen opens.
        JzModel old = new JzModel();
        old.title = "旧账";
        old.tvzc = 100;
        old.date = "2000-01-05";
        old.month_year = "2000-01";
        old.save();
        ActivityController<JzActivity> c = Robolectric.buildActivity(JzActivity.class).setup();
        JzActivity list = c.get();
        int[] ids = {R.id.title, R.id.amount};
        list.findViewById(R.id.add_btn).performClick();
        fill(next(list), ids, "种子", "12.5");
        list.findViewById(R.id.add_btn).performClick();
        assertTrue(fill(next(list), ids, "化肥", "30").isFinishing());
        c.pause().resume();
        // Each of the three views shows 12.5 + 30 = 42.5 from today's entries; the record from
        // 2000 is not in them.
        for (int id : new int[]{R.id.dr_zc, R.id.tv_jr_zc, R.id.tv_by_zc}) {
            assertEquals("42.5", ((TextView) list.findViewById(id)).getText().toString());
        }
        // tv_by_sr shows 142.5 = 100 + 12.5 + 30, which adds the old record's tvzc to today's
        // amounts.
        assertEquals("142.5", ((TextView) list.findViewById(R.id.tv_by_sr)).getText().toString());
        assertEquals(DateUtils2.getCurrentDate(), ((TextView) list.findViewById(R.id.tv_date)).getText().toString());
        String rows = rows(list, R.id.rv).toString();
        // Each row reads title, an HH:mm time and the negated amount; "30" appears as -30.0 and
        // "12.5" as -12.5.
        assertTrue(rows, rows.matches("\\[种子, \\d\\d:\\d\\d, -12.5, 化肥, \\d\\d:\\d\\d, -30.0]"));
    }

    @Test
    public void livestockAddFeedDelete() throws Exception {
        AnimalActivity list = Robolectric.buildActivity(AnimalActivity.class).setup().get();
        int[] ids = {R.id.type, R.id.count};
        list.findViewById(R.id.topbar_right_btn).performClick();
        fill(next(list), ids, "山羊", "3");
        list.findViewById(R.id.topbar_right_btn).performClick();
        fill(next(list), ids, "肉猪", "5");
        // Newest first; each row holds the type, 数量：count and the 喂食 button.
        assertEquals(Arrays.asList("肉猪", "数量：5", "喂食", "山羊", "数量：3", "喂食"), rows(list, R.id.rv));
        row(list, R.id.rv, 0).findViewById(R.id.btn_ws).performClick();
        // The first feed shows 喂食成功; after idling, a second tap on the same day shows 今日已喂食.
        assertTrue(tip(), tip().contains("喂食成功"));
        idle();
        row(list, R.id.rv, 0).findViewById(R.id.btn_ws).performClick();
        assertTrue(tip(), tip().contains("今日已喂食"));
        // Only the fed animal gets wsDate, set to today in yyyy-MM-dd form.
        assertEquals(DateUtils2.getCurrentDate(), LitePal.where("type=?", "肉猪").find(Animal.class).get(0).wsDate);
        assertNull(LitePal.where("type=?", "山羊").find(Animal.class).get(0).wsDate);
        // The long press on row 1 deletes 山羊, which leaves one stored Animal.
        row(list, R.id.rv, 1).performLongClick();
        clickInDialog("确定");
        assertEquals(Arrays.asList("肉猪", "数量：5", "喂食"), rows(list, R.id.rv));
        assertEquals(1, LitePal.order("id").find(Animal.class).size());
    }

    @Test
    public void fieldPlotsAddEditDelete() throws Exception {
        ActivityController<FieldActivity> c = Robolectric.buildActivity(FieldActivity.class).setup();
        FieldActivity list = c.get();
        int[] ids = {R.id.title, R.id.area, R.id.perimeter};
        list.findViewById(R.id.topbar_right_btn).performClick();
        // The values go to the title, area and perimeter in that order.
        fill(next(list), ids, "东地", "3", "200");
        c.pause().resume();
        assertEquals(Arrays.asList("东地", "面积(亩)：3", "周长(米)：200"), rows(list, R.id.rv2));
        row(list, R.id.rv2, 0).performClick();
        Activity edit = next(list);
        assertEquals("200", ((TextView) edit.findViewById(R.id.perimeter)).getText().toString());
        // Only the area is retyped; title and perimeter keep the values the editor loaded.
        fill(edit, new int[]{R.id.area}, "4");
        c.pause().resume();
        assertEquals(Arrays.asList("东地", "面积(亩)：4", "周长(米)：200"), rows(list, R.id.rv2));
        row(list, R.id.rv2, 0).performLongClick();
        clickInDialog("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("暂无数据"), rows(list, R.id.rv2));
    }

    @Test
    public void plantingAndLivestockRecords() throws Exception {
        // Each case gives the flag passed to FoodActivity.start, the category picked in the
        // dialog, and the Type the record must get.
        String[][] cases = {{"true", "经济作物", "种植管理"}, {"false", "山羊", "养殖管理"}};
        // A plain Activity serves as host, so the started intent can be taken from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (String[] k : cases) {
            FoodActivity.start(host, Boolean.parseBoolean(k[0]));
            Activity form = next(host);
            // type2 opens the category dialog, and the chosen entry's text is written back into
            // type2.
            form.findViewById(R.id.type2).performClick();
            idle();
            clickInDialog(k[1]);
            assertEquals(k[1], ((TextView) form.findViewById(R.id.type2)).getText().toString());
            assertTrue(fill(form, new int[]{R.id.variety, R.id.sum}, "玉米", "20").isFinishing());
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }
        List<FoodModel> rows = LitePal.order("id").find(FoodModel.class);
        assertEquals(2, rows.size());
        for (int i = 0; i < 2; i++) {
            FoodModel m = rows.get(i);
            // Type, Type2, variety and sum are compared as one string, e.g. "种植管理经济作物玉米20".
            assertEquals(cases[i][2] + cases[i][1] + "玉米" + 20, m.Type + m.Type2 + m.variety + m.sum);
        }
    }

    /** Each form names its first empty field, in field order, and neither saves nor closes. */
    @Test
    public void formsRefuseEmptyFields() {
        // In round i the first i fields hold "1", so round i reports field i. FoodActivity with
        // variety and sum both filled still refuses without a category.
        refuses(FoodActivity.class, new int[]{R.id.variety, R.id.sum}, "品种不能为空", "数量不能为空", "类别不能为空");
        refuses(AddActivity.class, new int[0], "内容不能为空");
        refuses(AddZbActivity.class, new int[]{R.id.title}, "标题不能为空", "金额不能为空");
        refuses(AddAnimalActivity.class, new int[]{R.id.type}, "种类不能为空", "数量不能为空");
        refuses(AddFieldActivity.class, new int[]{R.id.title, R.id.area}, "名称不能为空", "面积不能为空", "周长不能为空");
        // None of the refused forms added a row to any of the five tables.
        for (Class<?> model : new Class<?>[]{FoodModel.class, BjModel.class, JzModel.class, Animal.class, PlantModel.class}) {
            assertTrue(LitePal.order("id").find(model).isEmpty());
        }
    }

    private static void refuses(Class<? extends Activity> cls, int[] ids, String... toasts) {
        Activity form = Robolectric.buildActivity(cls).setup().get();
        for (int i = 0; i < toasts.length; i++) {
            // The same form instance is reused, so each round adds one filled field:
            // AddFieldActivity's third round fills title and area and expects 周长不能为空.
            fill(form, Arrays.copyOf(ids, i), Arrays.copyOf(new String[]{"1", "1"}, i));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertFalse(form.isFinishing());
        }
    }
}
