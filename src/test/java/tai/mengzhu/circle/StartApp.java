/*
 * Starts StubServer once and points the almanac and weather addresses at it through system
 * properties. It then launches MainActivity, renders its window into target/start-screen.png and
 * prints every visible text. Native graphics mode makes the draw produce real pixels. The
 * qualifiers fix the screen at 360x720 dp at xhdpi (2x).
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.stub.StubServer;

/**
 * The start command (README): the stub servers up, MainActivity launched with Robolectric as the
 * host, the screen saved to target/start-screen.png and its texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @BeforeClass
    public static void servers() {
        String url = StubServer.start().url();
        System.setProperty("almanac.url", url + "/huangli/");
        System.setProperty("weather.url", url + "/");
    }

    @Test
    public void start() throws Exception {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Lets posted layout and startup work finish, so the decor view has its final size. A zero
        // width or height would make createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist. PNG is
        // lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("target/start-screen.png written; texts on the screen:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Returning here skips the whole subtree, so children of a hidden parent are never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = null;
        // QMUIQQFaceView is checked on its own because it is not a TextView. A TextView with empty
        // text prints its hint instead, so empty input boxes still show their prompt.
        if (view instanceof QMUIQQFaceView) {
            text = ((QMUIQQFaceView) view).getText();
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
        }
        if (text != null && text.length() > 0) {
            System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
