/*
 * Static helpers that turn forecast data into display models for a weather screen. buildDailyList
 * and buildHourlyList each loop five times, map a numeric status to an icon resource (and, for
 * days, a text), and label each entry with weekday and date strings or with hour labels from
 * hourLabel. Dates come from the device clock in the default time zone, and a new Calendar and
 * SimpleDateFormat are made on each call. readAssetText and cityOfRegion stand alone, and no
 * method shares state with another.
 */
package tai.mengzhu.circle.util;

import android.text.TextUtils;

import com.wehm.tjkd.vhnft.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ForecastDaily;
import tai.mengzhu.circle.entity.JwtModel;
import tai.mengzhu.circle.entity.JwxsModel;
import tai.mengzhu.circle.entity.XmWeatherModel;

public class WeatherUtils {
    /**
     * Returns the Chinese weekday name for origin, a yyyy-MM-dd date, moved by offset days; for
     * example, a Monday with offset 2 gives 星期三, and a negative offset goes back.
     */
    public static String getWeekdayOffset(String origin, int offset) {
        String day;
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(ymd.parse(origin));
            cal.add(Calendar.DATE, offset);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar numbers Sunday as 1 through Saturday as 7, so the cases follow that order.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                day = "星期" + "日";
                break;
            case 2:
                day = "星期" + "一";
                break;
            case 3:
                day = "星期" + "二";
                break;
            case 4:
                day = "星期" + "三";
                break;
            case 5:
                day = "星期" + "四";
                break;
            case 6:
                day = "星期" + "五";
                break;
            case 7:
                day = "星期" + "六";
                break;
            default:
                throw new IllegalArgumentException("Illegal date format");
        }
        return day;
    }

    /**
     * Reads an asset through the App context and joins its lines with no separator, so line breaks
     * are dropped; any error is printed and whatever was read so far is returned.
     */
    public static String readAssetText(String name) {
        StringBuffer buffer = new StringBuffer();
        try (InputStreamReader reader = new InputStreamReader(App.getContext().getAssets().open(name));
             BufferedReader br = new BufferedReader(reader)) {
            String line = null;
            while ((line = br.readLine()) != null) {
                buffer.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buffer.toString();
    }

    /**
     * Any region other than the two special regions, null included, falls back to 台北, the value
     * the 台湾省 branch also sets.
     */
    public static String cityOfRegion(final String region) {
        String city = "台北";
        if (TextUtils.equals(region, "澳门特别行政区")) {
            city = "澳门";
        }
        if (TextUtils.equals(region, "香港特别行政区")) {
            city = "香港";
        }
        if (TextUtils.equals(region, "台湾省")) {
            city = "台北";
        }
        return city;
    }

    /**
     * Statuses not listed, negatives included, keep the default 多云.
     */
    public static String weatherText(final int status) {
        String text = "多云";
        switch (status) {
            case 0:
                text = "晴";
                break;
            case 3:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                text = "下雨";
                break;
            case 4:
            case 5:
                text = "雷阵雨";
                break;
            case 6:
                text = "下雪";
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 26:
            case 27:
            case 28:
                text = "冰雹";
                break;
        }
        return text;
    }

    /**
     * Uses the same status groups as weatherText so icon and text agree; unlisted statuses give
     * tq_dy_.
     */
    public static int weatherIconRes(final int status) {
        int iconRes = R.mipmap.tq_dy_;
        switch (status) {
            case 0:
                iconRes = R.mipmap.tq_q;
                break;
            case 3:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                iconRes = R.mipmap.tq_xy;
                break;
            case 4:
            case 5:
                iconRes = R.mipmap.tq_lzy;
                break;
            case 6:
                iconRes = R.mipmap.tq_x;
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 26:
            case 27:
            case 28:
                iconRes = R.mipmap.tq_b;
                break;
        }
        return iconRes;
    }

    /**
     * An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    public static String formatNow(final String format) {
        final SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Gives today plus offset days as MM/dd; for example, offset 1 on a month's last day yields
     * the next month with day 01.
     */
    public static String formatOffsetDate(int offset) {
        SimpleDateFormat df = new SimpleDateFormat("MM/dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return df.format(calendar.getTime());
    }

    /**
     * 根据ForecastDaily构建未来 5 天的天气预报
     *
     * @param data 当前城市的天气日预报
     */
    public static List<JwtModel> buildDailyList(final ForecastDaily data) {
        // Index i picks the i-th daily temperature pair, so that list must hold at least five
        // items or get(i) throws.
        List<JwtModel> data_list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // A single status drives both icon and text, so all five days share them; only the
            // labels and temperatures change with i.
            int resId = weatherIconRes(data.getWeather().getStatus());
            data_list.add(new JwtModel(resId,
                    WeatherUtils.getWeekdayOffset(WeatherUtils.formatNow("yyyy-MM-dd"), i),
                    WeatherUtils.formatOffsetDate(i),
                    ""+data.getTemperature().getValue().get(i).getFrom(),
                    ""+data.getTemperature().getValue().get(i).getTo(),
                    WeatherUtils.weatherText(data.getWeather().getStatus())));
        }
        return data_list;
    }

    /**
     * 根据Temperature Weather构建未来 5 小时的天气预报
     *
     * @param temperature 当前城市的温度（逐小时）
     * @param weather     当前城市的天气（逐小时）
     */
    public static List<JwxsModel> buildHourlyList(final XmWeatherModel.ForecastHourlyModel.TemperatureModel temperature, final XmWeatherModel.ForecastHourlyModel.WeatherModel weather) {
        List<JwxsModel> data_list = new ArrayList<>();
        // The current hour, 0 to 23, is the base for the labels.
        int currTime = Integer.parseInt(WeatherUtils.formatNow("HH"));
        for (int i = 0; i < 5; i++) {
            // Incremented before use, so labels start one hour ahead and can pass 23; at 22 they
            // run 23 to 27, shown as 11PM, 12AM, 1AM, 2AM, 3AM.
            currTime++;
            // Each weather value must be a numeric string or parseInt throws
            // NumberFormatException, and both lists need five entries.
            int resId = WeatherUtils.weatherIconRes(Integer.parseInt(weather.getValue().get(i)));
            data_list.add(new JwxsModel(resId, hourLabel(currTime), temperature.getValue().get(i)));
        }
        return data_list;
    }

    /**
     * 逐个小时
     */
    public static String hourLabel(int hour) {
        // Builds a 12-hour label: 0 gives 12AM, 12 gives 12PM and 13 gives 1PM, while values of 24
        // or more drop 24 per recursive call, so 25 gives 1AM.
        String label = "";
        if (hour < 12) {
            label = (hour == 0 ? 12 : hour) + "AM";
        } else {
            if (hour >= 24) {
                label = hourLabel(hour - 24);
            } else {
                label = (hour == 12 ? 12 : hour - 12) + "PM";
            }
        }
        return label;
    }
}
