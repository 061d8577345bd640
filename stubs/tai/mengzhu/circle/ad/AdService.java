// Stand-in for the ad service behind BaseActivity.showAd and showBanners (no ad network here):
// it shows no ads.
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.view.View;

/**
 * Plain ad stand-in: no interstitial is shown and banner slots stay empty.
 */
public final class AdService {
    private AdService() {
    }

    /**
     * Shows no ad and goes straight on, as when an ad has been closed.
     */
    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    /**
     * Leaves the banner slot empty.
     */
    public static void showBanner(View slot) {
    }
}
