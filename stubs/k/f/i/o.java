// Stands in for RxHttpPlugins (rxhttp, not served by any registry here), under the shortened name
// NetworkInitializer calls.
package k.f.i;

import okhttp3.OkHttpClient;

/**
 * Holds the shared OkHttpClient and the debug-log switches it is handed.
 */
public class o {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    /**
     * Only stored; RxHttp sends requests through this client.
     */
    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void p(boolean debugLog, boolean segmentPrintLog) {
        debug = debugLog;
        segmentPrint = segmentPrintLog;
    }
}
