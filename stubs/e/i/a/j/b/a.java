// Stands in for a runtime-permission helper of an unserved utility library, under the shortened
// name ImgDetailActivity calls. From Android 10 (SDK 29) an app writes its own external folders
// without a storage permission, so there it reports the permissions held.
package e.i.a.j.b;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runs the granted callback when every permission is held; otherwise asks for them and reports
 * the refusal for now.
 */
public class a {

    /**
     * Told whether the permissions are held: a() refused, b() granted.
     */
    public interface a_2 {
        void a();

        void b();
    }

    public static void a(Activity activity, String title, a_2 callback, String... permissions) {
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 0);
                callback.a();
                return;
            }
        }
        callback.b();
    }
}
