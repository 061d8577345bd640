// Stands in for RxHttp's cache setup (rxhttp, not served by any registry here), under the
// shortened name NetworkInitializer calls.
package k;

import java.io.File;

/**
 * Holds the cache directory, size, mode and the query keys left out of cache keys.
 */
public class e_2 {
    private static File cacheDir;
    private static long maxSize;
    private static k.f.b.b cacheMode;
    private static String[] excludedKeys = new String[0];

    /**
     * Only stored; RxHttp builds a response cache from these.
     */
    public static void h(File dir, long size, k.f.b.b mode) {
        cacheDir = dir;
        maxSize = size;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys = keys.clone();
    }
}
