/*
 * Runs WeatherActivity against StubServer and compares what it shows with the JSON that server
 * returns. It also checks the formatting helpers: city codes, weather text and icons, hour labels
 * and wind sectors. The server starts once per class and its address goes into the weather.url
 * property. The failure test stops the server and restarts it, which sets the property again.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.wehm.tjkd.vhnft.R;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.WeatherActivity;
import tai.mengzhu.circle.entity.ForecastDaily;
import tai.mengzhu.circle.entity.XmWeatherModel;
import tai.mengzhu.circle.stub.StubServer;
import tai.mengzhu.circle.util.CityDatabase;
import tai.mengzhu.circle.util.WeatherUtils;
import tai.mengzhu.circle.util.WindDirection;

/** The weather screen against the stub API, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class WeatherTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        System.setProperty("weather.url", server.url() + "/");
    }

    private static boolean waitFor(java.util.function.BooleanSupplier done) throws Exception {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, idling the main looper each
        // round so anything posted meanwhile runs. It returns the final check instead of throwing,
        // so the caller's assertTrue reports a timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_tq)).getDrawable()).getCreatedFromResId();
    }

    private static List<?> data(RecyclerView rv) {
        // Returns the adapter's backing list; tests compare it by identity to prove a failed query
        // does not replace it.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private WeatherActivity open(RecyclerView[] rvs) throws Exception {
        WeatherActivity a = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        rvs[0] = a.findViewById(R.id.rv_hour);
        rvs[1] = a.findViewById(R.id.rv_day);
        // Waits until each list has laid out five rows; child count is the number of rows on
        // screen, not the size of the data.
        assertTrue(waitFor(() -> rvs[0].getChildCount() == 5 && rvs[1].getChildCount() == 5));
        return a;
    }

    @Test
    public void defaultCityShowsWhatTheServerSent() throws Exception {
        RecyclerView[] rv = new RecyclerView[2];
        WeatherActivity a = open(rv);
        // Fetches the reply for city code 101010100 (北京 in the lookup test) directly, so the
        // expected values come from the server rather than fixed numbers.
        String q = "/wtr-v3/weather/all?latitude=0&longitude=0&locationKey=weathercn:101010100&days=15"
                + "&appKey=weather20151024&sign=zUFJoAR2ZVrDy1vF3D07&isGlobal=false&locale=zh_cn";
        XmWeatherModel m = new Gson().fromJson(new InputStreamReader(new URL(server.url() + q).openStream(), "UTF-8"), XmWeatherModel.class);
        XmWeatherModel.CurrentModel c = m.getCurrent();
        assertEquals(c.getTemperature().getValue() + "°C", ((TextView) a.findViewById(R.id.tv_temp)).getText().toString());
        assertEquals(WeatherUtils.weatherText(Integer.parseInt(c.getWeather())), ((TextView) a.findViewById(R.id.tv_weather)).getText().toString());
        assertEquals(new WindDirection().getWindDirection(Double.parseDouble(c.getWind().getDirection().getValue())),
                ((TextView) a.findViewById(R.id.tv_wind)).getText().toString());
        for (int i = 0; i < 5; i++) {
            View h = rv[0].getChildAt(i), d = rv[1].getChildAt(i);
            assertEquals(WeatherUtils.weatherIconRes(Integer.parseInt(m.getForecastHourly().getWeather().getValue().get(i))), icon(h));
            assertEquals(m.getForecastHourly().getTemperature().getValue().get(i) + "°C", text(h, R.id.tv_wd));
            ForecastDaily daily = m.getForecastDaily();
            // Every daily row expects the icon of the single status value in the daily forecast,
            // while its temperatures come from index i.
            assertEquals(WeatherUtils.weatherIconRes(daily.getWeather().getStatus()), icon(d));
            assertEquals(daily.getTemperature().getValue().get(i).getFrom() + "°C", text(d, R.id.tv_wdfrom));
            assertEquals(daily.getTemperature().getValue().get(i).getTo() + "°C", text(d, R.id.tv_wd));
        }
    }

    @Test
    public void unknownCityOrFailedRequestToastsAndKeepsLists() throws Exception {
        RecyclerView[] rv = new RecyclerView[2];
        WeatherActivity a = open(rv);
        List<?> hours = data(rv[0]), days = data(rv[1]);
        ((EditText) a.findViewById(R.id.et_city)).setText("火星");
        a.findViewById(R.id.bt_query).performClick();
        // 火星 has no city code (see cityCodeLookup) and must raise the not-found toast.
        assertEquals("未找到该城市", ShadowToast.getTextOfLatestToast());
        // With the server stopped, the query for a known city fails. The finally block restarts
        // the server so later tests still have one and a current weather.url.
        server.stop();
        try {
            ((EditText) a.findViewById(R.id.et_city)).setText("上海市");
            shadowOf(Looper.getMainLooper()).idle();
            a.findViewById(R.id.bt_query).performClick();
            assertTrue(waitFor(() -> "获取天气失败".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            startServer();
        }
        // The same list objects remain, so neither failure cleared or replaced the forecast on
        // screen.
        assertSame(hours, data(rv[0]));
        assertSame(days, data(rv[1]));
        assertEquals(5, rv[1].getChildCount());
    }

    @Test
    public void cityCodeLookup() {
        assertEquals("101010100", CityDatabase.getCityCode("北京"));
        assertEquals("101020100", CityDatabase.getCityCode("上海市"));
        assertNull(CityDatabase.getCityCode("火星"));
    }

    @Test
    public void weatherTextAndIconAgreeForEveryCode() {
        Map<String, Integer> iconOfText = new HashMap<>();
        for (int code = 0; code <= 28; code++) {
            // putIfAbsent keeps the first icon seen for each text and returns it for later codes.
            // Any code sharing a text with an earlier code must therefore map to that same icon.
            Integer icon = iconOfText.putIfAbsent(WeatherUtils.weatherText(code), WeatherUtils.weatherIconRes(code));
            assertTrue("code " + code, icon == null || icon == WeatherUtils.weatherIconRes(code));
        }
        // Six distinct texts and six distinct icons mean text and icon match one to one across
        // codes 0 to 28.
        assertEquals(6, iconOfText.size());
        assertEquals(6, new java.util.HashSet<>(iconOfText.values()).size());
        assertEquals(R.mipmap.tq_q, (int) iconOfText.get("晴"));
    }

    @Test
    public void hourLabelAcrossNoonAndPast24() {
        String[] want = {"11AM", "12PM", "1PM", "11PM", "12AM", "1AM", "4AM"};
        // Hours past 23 roll into the next day: 24 is 12AM and 28 is four hours past midnight,
        // 4AM, while 12 is 12PM.
        int[] hours = {11, 12, 13, 23, 24, 25, 28};
        for (int i = 0; i < hours.length; i++) {
            assertEquals(want[i], WeatherUtils.hourLabel(hours[i]));
        }
    }

    @Test
    public void windDirectionSectorsAndEdges() {
        String[] want = {"北风", "北风", "北风", "东北风", "东北风", "东风", "东风", "东南风", "南风", "南风",
                "西南风", "西风", "西风", "西北风", "西北风", "北风"};
        // Pins the sector edges. 30 and 330 are still north, while 30.5 and 329.5 are not. 60 and
        // 300 are already east and west, 150 and 210 are south, and 135 and 225 give the diagonals
        // between them.
        double[] deg = {0, 30, 330, 30.5, 59.5, 60, 120, 135, 150, 210, 225, 240, 300, 300.5, 329.5, 359};
        WindDirection w = new WindDirection();
        for (int i = 0; i < deg.length; i++) {
            assertEquals("" + deg[i], want[i], w.getWindDirection(deg[i]));
        }
    }
}
