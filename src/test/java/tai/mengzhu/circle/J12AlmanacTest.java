package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.wehm.tjkd.vhnft.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.ChineseAlmanacActivity;
import tai.mengzhu.circle.stub.StubServer;
import tai.mengzhu.circle.util.DateUtils;

/**
 * J12 almanac against the stub server: today's and the next day's 宜/忌, the failure toast, and
 * DateUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class J12AlmanacTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() {
        server = StubServer.start();
        System.setProperty("almanac.url", server.url() + "/huangli/");
    }

    @Test
    public void j12ShowsTodayThenNextDay() throws Exception {
        Activity activity = Robolectric.buildActivity(ChineseAlmanacActivity.class).setup().get();
        Calendar date = Calendar.getInstance();
        check(activity, date);
        activity.findViewById(R.id.qib2).performClick();
        date.add(Calendar.DATE, 1);
        check(activity, date);
    }

    @Test
    public void j12FailureToastWhenServerDown() throws Exception {
        server.stop();
        try {
            Robolectric.buildActivity(ChineseAlmanacActivity.class).setup();
            awaitFetch();
            assertEquals("查询失败，请重试", ShadowToast.getTextOfLatestToast());
        } finally {
            serve();
        }
    }

    @Test
    public void dateUtils() {
        assertEquals("星期二", DateUtils.getWeekDay("2024-3-5"));
        assertEquals("正月初一", DateUtils.getLunarDate("2024", "2", "10"));
        assertEquals("2024-2-29", DateUtils.getLastDay("2024-3-1"));
        assertEquals("2024-3-1", DateUtils.getNextDay("2024-2-29"));
        assertEquals("2024-12-31", DateUtils.getLastDay("2025-1-1"));
        assertEquals("2025-1-1", DateUtils.getNextDay("2024-12-31"));
        int[] days = {0, -1, 1, -3, 12};
        String[] names = {"今天", "昨天", "明天", "3天前", "12天后"};
        for (int i = 0; i < days.length; i++) {
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DATE, days[i]);
            assertEquals(names[i], DateUtils.describeDay(new SimpleDateFormat("yyyy-MM-dd").format(date.getTime())));
        }
    }

    /**
     * Waits for the fetch, then compares the day and the 宜/忌 texts with what lunar gives.
     */
    private static void check(Activity activity, Calendar date) throws Exception {
        awaitFetch();
        int day = date.get(Calendar.DAY_OF_MONTH);
        Lunar lunar = Solar.fromYmd(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, day).getLunar();
        assertEquals(day + "", text(activity, R.id.tv_day));
        assertEquals(join(lunar.getDayYi()), text(activity, R.id.tv_yi));
        assertEquals(join(lunar.getDayJi()), text(activity, R.id.tv_ji));
    }

    /**
     * Idles the main looper until the loading tip closes (at most 10 s).
     */
    private static void awaitFetch() throws Exception {
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String join(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            sb.append(item).append('\t');
        }
        return sb.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
