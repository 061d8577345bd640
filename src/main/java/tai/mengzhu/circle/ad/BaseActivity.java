/*
 * Runs the shared start-up of every screen in a fixed order: it sets the four context fields,
 * inflates getLayoutId, binds the annotated views and only then calls initViews, so subclasses can
 * use both their views and context there. Tips are short dialogs that close themselves, while the
 * loading dialog stays until hideLoading.
 */
package tai.mengzhu.circle.ad;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds the views, calls initViews, and shows tips, the
 * loading dialog and the ads (through the ad stand-in).
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This screen, under the names the screens use.
     */
    protected BaseActivity mContext, context, activity, baseActivity;
    /**
     * Made on the first showLoading and reused afterwards.
     */
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = context = activity = baseActivity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    private void showTip(View view, String msg, int iconType) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(msg).create();
        dialog.show();
        // The dialog closes after 1.5 seconds, through a delayed post on the given view.
        view.postDelayed(dialog::dismiss, 1500);
    }

    protected void showTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    protected void showSuccessTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    protected void showFailTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    protected void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(msg).create();
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if showLoading never ran.
     */
    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows an ad between questions; onNextQuestion runs once it is closed.
     */
    protected void showAd() {
        AdService.showInterstitial(this, this::onNextQuestion);
    }

    /**
     * Empty here; a screen that shows ads between questions overrides it to run its next step.
     */
    protected void onNextQuestion() {
    }

    /**
     * Shows a banner in each of the two views in turn.
     */
    protected void showBanners(View bannerView, View bannerView2) {
        AdService.showBanner(bannerView);
        AdService.showBanner(bannerView2);
    }
}
