package tai.mengzhu.circle;

import android.app.Application;
import android.os.Environment;

import org.litepal.LitePal;

import tai.mengzhu.circle.util.NetworkInitializer;

/**
 * The application: starts LitePal and the HTTP setup, and gives the app's folders and the
 * addresses of the almanac site and the weather API (system properties almanac.url and
 * weather.url, read when the app starts; the real sites by default).
 */
public class App extends Application {
    private static App context;
    private static String almanacUrl;
    private static String weatherUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Both addresses are read once, when the app starts; a property set later is not seen by
        // the getters.
        almanacUrl = System.getProperty("almanac.url", "https://m.zgjmorg.com/huangli/");
        weatherUrl = System.getProperty("weather.url", "https://weatherapi.market.xiaomi.com/");
        LitePal.initialize(this);
        NetworkInitializer.init(this);
    }

    /**
     * Null until onCreate has run.
     */
    public static App getContext() {
        return context;
    }

    public static String getAlmanacUrl() {
        return almanacUrl;
    }

    public static String getWeatherUrl() {
        return weatherUrl;
    }

    public String getDatabaseDir() {
        // The databases folder beside the files folder: for a files dir X/files this gives
        // X/databases.
        return getFilesDir().getParent() + "/databases";
    }

    public String getImageDir() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
    }
}
