// Stands in for a gallery helper of an unserved utility library, under the shortened name
// ImgDetailActivity calls.
package e.i.a.j;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the gallery about saved files.
 */
public class a {

    /**
     * Has the media scanner add the file at path.
     */
    public static void n(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
