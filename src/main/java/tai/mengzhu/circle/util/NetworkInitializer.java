/*
 * Builds the app's OkHttpClient at startup with a cookie store file and 10-second connect, read
 * and write timeouts, passes it to o.m, and then calls o.p and k.e_2 with further settings that
 * include a cache file.
 */
package tai.mengzhu.circle.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.f.i.o;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    /**
     * Starts as a default-built client; init replaces it with the configured one.
     */
    private static OkHttpClient okHttpClient= new OkHttpClient.Builder().build();

    public static void init(Application application) {
        File globalCookieCache = new File(application.getExternalCacheDir(), "RxHttpCookie");
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new k.f.e.a(globalCookieCache))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        o.m(okHttpClient);

        o.p(true, true);

        // The cookie file and the cache file both sit in getExternalCacheDir(), under RxHttpCookie
        // and RxHttpCache.
        File globalCacheFile = new File(application.getExternalCacheDir(), "RxHttpCache");
        //设置缓存目录、大小和缓存模式
        k.e_2.h(globalCacheFile, 100000L, k.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);

        k.e_2.j("time");  //设置缓存时对key进行处理
    }

}
