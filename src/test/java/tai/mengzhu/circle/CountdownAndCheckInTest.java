/*
 * Tests countdown days and the daily check-in under Robolectric, reading rows by adapter position
 * and the stored DaoShuModel rows through LitePal. add opens DsrActivity from a list button, types
 * a title, sets the date dialog's three NumberPicker wheels in the order collect finds them,
 * confirms and saves. dsrRefusesMissingTitleOrDate checks that each refusal keeps the form open
 * and stores nothing. checkInStaysAfterReopen checks in on one CalendarActivity and reads the
 * marks from a second instance, so the mark has to come back from storage.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wehm.tjkd.vhnft.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.CalendarActivity;
import tai.mengzhu.circle.activty.CountdownActivity;
import tai.mengzhu.circle.activty.DsrActivity;
import tai.mengzhu.circle.entity.DaoShuModel;

/**
 * Countdown days (list, DsrActivity through the date picker, its refusals) and the check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CountdownAndCheckInTest {

    @Test
    public void addCountdownAndRunningTotal() {
        CountdownActivity list = Robolectric.buildActivity(CountdownActivity.class).setup().get();
        // 收麦 is set 10 days ahead through btn_add and 播种 5 days back through btn_total.
        add(list, R.id.btn_add, "收麦", 10);
        add(list, R.id.btn_total, "播种", -5);
        // Idling lets the list refresh after both saves before its view holders are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals("播种", text(row(rv, 0, R.id.title)));
        // 播种, five days in the past, shows "5", so tv_sl holds the day count without a sign.
        assertEquals("5", text(row(rv, 0, R.id.tv_sl)));
        assertEquals("收麦", text(row(rv, 1, R.id.title)));
        assertEquals("10", text(row(rv, 1, R.id.tv_sl)));
    }

    /**
     * The third refusal (日期格式不对) needs a date on the wrong side of today, which the picker's
     * range never gives in either mode.
     */
    @Test
    public void dsrRefusesMissingTitleOrDate() {
        DsrActivity dsr = Robolectric.buildActivity(DsrActivity.class, new Intent().putExtra("which", 0)).setup().get();
        View save = dsr.findViewById(R.id.topbar_right_btn);
        // With both fields empty the title is reported first; with a title set, the missing date
        // is reported.
        save.performClick();
        assertEquals("输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) dsr.findViewById(R.id.et_title)).setText("收麦");
        save.performClick();
        assertEquals("请输入日期", ShadowToast.getTextOfLatestToast());
        assertFalse(dsr.isFinishing());
        // Neither refusal stored a DaoShuModel row.
        assertTrue(LitePal.order("id").find(DaoShuModel.class).isEmpty());
    }

    @Test
    public void checkInStaysAfterReopen() {
        Robolectric.buildActivity(CalendarActivity.class).setup().get().findViewById(R.id.btn_dk).performClick();
        // A new instance is built so the mark is read back rather than being only the first
        // screen's drawing.
        RecyclerView rv = Robolectric.buildActivity(CalendarActivity.class).setup().get().findViewById(R.id.rv);
        shadowOf(Looper.getMainLooper()).idle();
        // Rows start at day 1 of the month, so today's row is at day minus one, e.g. the 5th is at
        // position 4.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        assertEquals(R.mipmap.ic_ydk, icon(row(rv, today, R.id.img)));
        // Another day's row, position 0 or position 1 when today is the 1st, must show the
        // unchecked icon.
        assertEquals(R.mipmap.ic_wdk, icon(row(rv, today == 0 ? 1 : 0, R.id.img)));
    }

    /**
     * Opens DsrActivity through a list button, enters a title and the date days from today in the
     * picker, and saves.
     */
    private static void add(Activity list, int button, String title, int days) {
        list.findViewById(button).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        DsrActivity dsr = Robolectric.buildActivity(DsrActivity.class, intent).setup().get();
        ((EditText) dsr.findViewById(R.id.et_title)).setText(title);
        dsr.findViewById(R.id.search_date).performClick();
        // Clicking search_date opens the date dialog, which is then the latest dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // collect walks the dialog depth-first; the wheels are then used in found order as year,
        // month and day.
        collect(dialog.getWindow().getDecorView(), wheels);
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        wheels.get(0).setValue(date.get(Calendar.YEAR));
        // Calendar months are 0-based, so one is added to get the wheel's 1 to 12.
        wheels.get(1).setValue(date.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(date.get(Calendar.DAY_OF_MONTH));
        // The positive button puts the picked date into the form before save is pressed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        dsr.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save shows 保存成功 and closes the form.
        assertTrue(dsr.isFinishing());
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private static View row(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition finds only bound holders, so the position has to be
        // laid out.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int icon(View view) {
        // getCreatedFromResId tells which mipmap the row's image was made from.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }
}
