/*
 * Connects an ImgDetailActivity to its layout by finding the image, back and download views by id
 * in source, checking each type and assigning it to the activity. unbind nulls those fields and
 * the target, so calling it twice throws IllegalStateException.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wehm.tjkd.vhnft.R;

public class ImgDetailActivity_ViewBinding implements Unbinder {
    private ImgDetailActivity target;

    public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
        this.target = target;
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvImage = null;
        target.back = null;
        target.ivDownload = null;
        target = null;
    }
}
