/*
 * Runs ChineseAlmanacActivity under Robolectric against a StubServer reached through a local
 * relay, and checks DateUtils directly. serve runs once before all tests: it starts the stub, puts
 * an HttpServer relay on a free loopback port in front of it, and sets the almanac.url system
 * property to the relay. The relay forwards every path to the stub. A request for the page named
 * in held first opens arrived and then blocks until release opens, which lets
 * lateOlderDayIsDropped decide when that response lands. check and awaitFetch pump the main looper
 * until the loading dialog closes, and only then read the screen.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpServer;
import com.wehm.tjkd.vhnft.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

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
 * The almanac against the stub server: today's and the next day's 宜/忌, the failure toast, and
 * DateUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacTest {
    /**
     * Static because serve starts it once for the class. failureToastWhenServerDown stops it and
     * assigns a fresh StubServer in its finally block, so later tests still have a stub.
     */
    private static StubServer server;
    /**
     * The day page that the relay holds back until release opens, or null.
     */
    private static volatile String held;
    /**
     * Both latches are static and have a count of one, so they work once per class run. Once
     * release is open, any later held request passes straight through.
     */
    private static final CountDownLatch arrived = new CountDownLatch(1);
    private static final CountDownLatch release = new CountDownLatch(1);

    /**
     * Starts the stub server and, in front of it, a relay that the app reads the almanac from.
     */
    @BeforeClass
    public static void serve() throws IOException {
        server = StubServer.start();
        // Port 0 lets the system pick a free port, which is read back when the property is set
        // below.
        HttpServer relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool gives each request its own thread, so a blocked held request does not stop
        // the next day's request from being served.
        relay.setExecutor(Executors.newCachedThreadPool());
        relay.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // held is matched as a path suffix: held "2024-3-6.html" matches
            // ".../huangli/2024-3-6.html". It is volatile because relay threads read it while the
            // test thread sets it.
            if (path.endsWith("/" + held)) {
                arrived.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // An interrupted wait ends the handler with an IOException.
                    throw new IOException(e);
                }
            }
            byte[] page;
            // server.url() is read on every request, so a stub restarted by
            // failureToastWhenServerDown is reached too. If the stub is down, openStream throws
            // and the exchange ends before the 200 below is sent.
            try (InputStream in = new URL(server.url() + path).openStream()) {
                page = in.readAllBytes();
            }
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The length is the exact byte count of the page, which is sent as UTF-8 HTML.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        relay.start();
        // The day pages are requested under /huangli/, which is why held is matched after a slash.
        System.setProperty("almanac.url", "http://127.0.0.1:" + relay.getAddress().getPort() + "/huangli/");
    }

    @Test
    public void showsTodayThenNextDay() throws Exception {
        // setup() drives the activity through create, start and resume, which starts today's
        // fetch; check waits for it.
        Activity activity = Robolectric.buildActivity(ChineseAlmanacActivity.class).setup().get();
        Calendar date = Calendar.getInstance();
        check(activity, date);
        // Clicking qib2 moves the screen one day on, so the expected Calendar is moved by one day
        // too.
        activity.findViewById(R.id.qib2).performClick();
        date.add(Calendar.DATE, 1);
        check(activity, date);
    }

    /**
     * Two quick taps on next day: the first day's page comes back only after the second day is
     * shown, and must not replace it.
     */
    @Test
    public void lateOlderDayIsDropped() throws Exception {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, 1);
        // held is tomorrow's page in unpadded y-M-d form (today 2024-3-5 gives "2024-3-6.html").
        // Today's fetch passes, and the first tap's fetch is held.
        held = date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH) + ".html";
        try {
            Activity activity = Robolectric.buildActivity(ChineseAlmanacActivity.class).setup().get();
            awaitFetch();
            activity.findViewById(R.id.qib2).performClick();
            // Waits until the relay has tomorrow's request blocked, then idles so that main-thread
            // work from the tap runs.
            arrived.await();
            shadowOf(Looper.getMainLooper()).idle();
            // Finds the thread that has fetchAlmanac on its stack, which is the fetch blocked on
            // tomorrow's page, so that it can be joined after release. If several threads match,
            // the last one found wins.
            Thread first = null;
            for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                for (StackTraceElement e : t.getValue()) {
                    if (e.getMethodName().equals("fetchAlmanac")) {
                        first = t.getKey();
                    }
                }
            }
            // The second tap asks for the day after tomorrow, which is not held, so check sees
            // that fetch finish first.
            activity.findViewById(R.id.qib2).performClick();
            date.add(Calendar.DATE, 1);
            check(activity, date);
            // Lets tomorrow's page through. join waits until that fetch ends, and idle delivers
            // whatever it posted, so the second check proves the newer day is still shown.
            release.countDown();
            first.join();
            shadowOf(Looper.getMainLooper()).idle();
            check(activity, date);
        } finally {
            // Clearing held and opening release here means a failed run leaves no request blocked.
            held = null;
            release.countDown();
        }
    }

    @Test
    public void failureToastWhenServerDown() throws Exception {
        // With the stub stopped, the relay's forward fails, so the app's fetch gets no page.
        server.stop();
        try {
            Robolectric.buildActivity(ChineseAlmanacActivity.class).setup();
            awaitFetch();
            assertEquals("查询失败，请重试", ShadowToast.getTextOfLatestToast());
        } finally {
            // The replacement runs on a new port; the relay reads it through server.url() on each
            // request.
            server = StubServer.start();
        }
    }

    @Test
    public void dateUtils() {
        // The fixed dates cover the leap day 2024-2-29 and the year boundary in both directions.
        assertEquals("星期二", DateUtils.getWeekDay("2024-3-5"));
        assertEquals("正月初一", DateUtils.getLunarDate("2024", "2", "10"));
        assertEquals("2024-2-29", DateUtils.getLastDay("2024-3-1"));
        assertEquals("2024-3-1", DateUtils.getNextDay("2024-2-29"));
        assertEquals("2024-12-31", DateUtils.getLastDay("2025-1-1"));
        assertEquals("2025-1-1", DateUtils.getNextDay("2024-12-31"));
        // Each offset is applied to today and formatted zero-padded, e.g. -3 gives "3天前" and 12
        // gives "12天后".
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
        // tv_day holds the day of the month without padding, e.g. "5".
        int day = date.get(Calendar.DAY_OF_MONTH);
        Lunar lunar = Solar.fromYmd(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, day).getLunar();
        assertEquals(day + "", text(activity, R.id.tv_day));
        // The expected 宜/忌 come from the lunar library for the same date, joined the same way the
        // views show them.
        assertEquals(join(lunar.getDayYi()), text(activity, R.id.tv_yi));
        assertEquals(join(lunar.getDayJi()), text(activity, R.id.tv_ji));
    }

    /**
     * Idles the main looper until the loading tip closes (at most 10 s).
     */
    private static void awaitFetch() throws Exception {
        // Sleeping between idles gives the fetch thread time to post its result. The loop takes
        // the latest dialog to be the loading tip.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A tip still showing after the last round fails the test instead of letting check read
        // stale text.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Each item is followed by a tab, the last one included: ["a","b"] gives "a\tb\t".
     */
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
