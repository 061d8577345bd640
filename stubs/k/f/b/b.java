// Stands in for RxHttp's CacheMode (rxhttp, not served by any registry here), under the shortened
// name NetworkInitializer calls.
package k.f.b;

/**
 * How the HTTP cache is used; the app picks: try the network, read the cache when it fails.
 */
public enum b {
    /**
     * RxHttp's CacheMode has more modes.
     */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
