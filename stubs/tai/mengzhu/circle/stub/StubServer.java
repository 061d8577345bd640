// Stands in for the servers the app reaches that cannot be had here: the almanac site
// (m.zgjmorg.com/huangli/), the Xiaomi weather API (/wtr-v3/weather/all) and an image host.
package tai.mengzhu.circle.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * A local HTTP server on 127.0.0.1 and a free port: almanac pages computed with cn.6tail:lunar,
 * weather JSON computed from the location key and the date, and a leaf PNG drawn in code.
 */
public class StubServer {
    private static final Pattern HUANGLI = Pattern.compile("/huangli/(\\d{1,4})-(\\d{1,2})-(\\d{1,2})\\.html");
    /**
     * Weather codes drawn for a day; clear and cloudy come up most.
     */
    private static final int[] CODES = {0, 0, 0, 1, 1, 1, 2, 2, 3, 4, 6, 7, 8, 9, 13};

    private final HttpServer server;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    public static StubServer start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            StubServer stub = new StubServer(server);
            server.createContext("/", stub::handle);
            server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server", e);
        }
    }

    /**
     * The base address, e.g. http://127.0.0.1:41234 (no trailing slash).
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher huangli = HUANGLI.matcher(path);
        if (huangli.matches()) {
            LocalDate date = parseDate(huangli);
            if (date == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "no such day");
            } else {
                send(exchange, 200, "text/html; charset=utf-8", almanacPage(date));
            }
        } else if (path.equals("/wtr-v3/weather/all")) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String locationKey = query.get("locationKey");
            if (locationKey == null || locationKey.isEmpty()) {
                send(exchange, 400, "application/json; charset=utf-8", "{\"error\":\"locationKey missing\"}");
            } else {
                send(exchange, 200, "application/json; charset=utf-8",
                        weatherJson(locationKey, query.get("days"), LocalDateTime.now()));
            }
        } else if (path.equals("/img/leaf.png")) {
            send(exchange, 200, "image/png", leafPng());
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "not found");
        }
    }

    private static LocalDate parseDate(Matcher m) {
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (DateTimeException e) {
            return null;
        }
    }

    /**
     * The page in the structure ChineseAlmanacActivity reads: 宜/忌 lists, eight foot lines (冲,
     * 煞, 胎神, 五行, 财神, 喜神, 福神, 彭祖百忌), 吉神/凶煞 lists and the year/month/day 干支.
     */
    static String almanacPage(LocalDate date) {
        Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonthValue(), date.getDayOfMonth()).getLunar();
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(date.getYear()).append("年").append(date.getMonthValue()).append("月")
                .append(date.getDayOfMonth()).append("日黄历</title></head><body>\n");
        html.append("<div class=\"kalendar\"><ul class=\"kalendar_right\">")
                .append(items("li", Arrays.asList(lunar.getYearInGanZhi() + "年",
                        lunar.getMonthInGanZhi() + "月", lunar.getDayInGanZhi() + "日")))
                .append("</ul></div>\n<div class=\"index_content\">\n<div class=\"index_content_yj\">")
                .append("<ul class=\"index_content_yjright\">").append(items("li", lunar.getDayYi())).append("</ul>")
                .append("<ul class=\"index_content_yjright\">").append(items("li", lunar.getDayJi())).append("</ul>")
                .append("</div>\n<div class=\"index_content_foot\">\n");
        List<List<String>> foot = Arrays.asList(
                Arrays.asList("冲" + lunar.getDayChongDesc()),
                Arrays.asList("煞" + lunar.getDaySha()),
                Arrays.asList(lunar.getDayPositionTai()),
                Arrays.asList(lunar.getDayNaYin()),
                Arrays.asList(lunar.getDayPositionCaiDesc()),
                Arrays.asList(lunar.getDayPositionXiDesc()),
                Arrays.asList(lunar.getDayPositionFuDesc()),
                Arrays.asList(lunar.getPengZuGan(), lunar.getPengZuZhi()));
        for (List<String> line : foot) {
            html.append("<p>").append(items("span", line)).append("</p>\n");
        }
        html.append("</div>\n<div class=\"index_content_jx\">")
                .append("<dl><dt>吉神宜趋</dt>").append(items("dd", lunar.getDayJiShen())).append("</dl>")
                .append("<dl><dt>凶煞宜忌</dt>").append(items("dd", lunar.getDayXiongSha())).append("</dl>")
                .append("</div>\n</div>\n</body></html>\n");
        return html.toString();
    }

    private static String items(String tag, List<String> values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append('<').append(tag).append('>')
                    .append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                    .append("</").append(tag).append('>');
        }
        return sb.toString();
    }

    /**
     * Weather for the location on the given day and hour. Each day has a mean temperature (a
     * seasonal curve plus an offset for the location and a daily step) and a spread; the hour's
     * temperature peaks at 15:00 and bottoms at 3:00, so the hourly and daily figures agree.
     */
    static String weatherJson(String locationKey, String daysParam, LocalDateTime now) {
        int days = 5;
        try {
            days = Math.min(15, Math.max(5, Integer.parseInt(daysParam)));
        } catch (NumberFormatException e) {
            // keep 5
        }
        LocalDate today = now.toLocalDate();
        Random random = new Random((locationKey + "|" + today).hashCode());
        int hours = 24;
        int dayCount = Math.max(days, (now.getHour() + hours) / 24 + 1);
        double place = random.nextInt(13) - 6;
        double[] mean = new double[dayCount];
        double[] spread = new double[dayCount];
        int[][] codes = new int[dayCount][2];
        for (int d = 0; d < dayCount; d++) {
            int dayOfYear = today.plusDays(d).getDayOfYear();
            mean[d] = 15 - 12 * Math.cos(2 * Math.PI * (dayOfYear - 15) / 365.0) + place + random.nextInt(5) - 2;
            spread[d] = 3 + random.nextInt(5);
            codes[d][0] = CODES[random.nextInt(CODES.length)];
            codes[d][1] = random.nextInt(3) == 0 ? CODES[random.nextInt(CODES.length)] : codes[d][0];
        }

        JsonObject daily = new JsonObject();
        JsonArray dailyTemps = new JsonArray();
        JsonArray dailyCodes = new JsonArray();
        for (int d = 0; d < days; d++) {
            dailyTemps.add(fromTo(String.valueOf(Math.round(mean[d] + spread[d])),
                    String.valueOf(Math.round(mean[d] - spread[d]))));
            dailyCodes.add(fromTo(String.valueOf(codes[d][0]), String.valueOf(codes[d][1])));
        }
        daily.add("temperature", values(dailyTemps));
        JsonObject dailyWeather = values(dailyCodes);
        dailyWeather.addProperty("status", codes[0][0]);
        daily.add("weather", dailyWeather);

        JsonArray hourlyTemps = new JsonArray();
        JsonArray hourlyCodes = new JsonArray();
        for (int i = 1; i <= hours; i++) {
            int hour = now.getHour() + i;
            hourlyTemps.add(temperature(mean, spread, hour / 24, hour % 24));
            hourlyCodes.add(String.valueOf(codes[hour / 24][hour % 24 < 18 ? 0 : 1]));
        }
        JsonObject hourly = new JsonObject();
        hourly.add("temperature", values(hourlyTemps));
        hourly.add("weather", values(hourlyCodes));

        Random hourRandom = new Random((locationKey + "|" + today + "|" + now.getHour()).hashCode());
        JsonObject wind = new JsonObject();
        wind.add("direction", unitValue("°", String.valueOf(hourRandom.nextInt(360))));
        JsonObject current = new JsonObject();
        current.add("temperature", unitValue("℃", String.valueOf(temperature(mean, spread, 0, now.getHour()))));
        current.addProperty("weather", String.valueOf(codes[0][now.getHour() < 18 ? 0 : 1]));
        current.add("wind", wind);

        JsonObject root = new JsonObject();
        root.add("current", current);
        root.add("forecastHourly", hourly);
        root.add("forecastDaily", daily);
        return root.toString();
    }

    private static int temperature(double[] mean, double[] spread, int day, int hour) {
        return (int) Math.round(mean[day] + spread[day] * Math.cos(2 * Math.PI * (hour - 15) / 24.0));
    }

    private static JsonObject fromTo(String from, String to) {
        JsonObject o = new JsonObject();
        o.addProperty("from", from);
        o.addProperty("to", to);
        return o;
    }

    private static JsonObject values(JsonArray array) {
        JsonObject o = new JsonObject();
        o.add("value", array);
        return o;
    }

    private static JsonObject unitValue(String unit, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("unit", unit);
        o.addProperty("value", value);
        return o;
    }

    /**
     * A 32x32 PNG of a green leaf with a lighter midrib.
     */
    static byte[] leafPng() {
        int size = 32;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // leaf along the diagonal: an ellipse in coordinates rotated by 45 degrees
                double u = (x + y - size + 1) / Math.sqrt(2);
                double v = (x - y) / Math.sqrt(2);
                boolean leaf = u * u / 196.0 + v * v / 49.0 <= 1;
                boolean rib = leaf && Math.abs(v) < 0.8;
                image.setRGB(x, y, rib ? 0xff9cd86a : leaf ? 0xff2e8b3a : 0);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
