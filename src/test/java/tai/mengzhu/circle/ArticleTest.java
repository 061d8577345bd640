/*
 * Opens the article list, detail, search and picture screens under Robolectric; a StubServer
 * started once for the class serves web pictures. open builds an activity with one intent extra
 * and idles the main looper so lists can bind. titles reads the visible RecyclerView rows, and tap
 * clicks a row and builds the ArticleDetailActivity it started. The picture tests press save, poll
 * for the toast, and compare the saved file's bytes and the file count with what was expected.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wehm.tjkd.vhnft.R;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.activty.SearcheActivity;
import tai.mengzhu.circle.stub.StubServer;

/**
 * Article lists and detail, plant search, picture saving (from the app's assets and from the stub
 * server).
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Serializable lets both the int type codes and the String search titles go through the one
     * putExtra call.
     */
    private static <T extends Activity> T open(Class<T> cls, String key, Serializable value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling runs the work posted during setup, so the list rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static List<String> titles(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        List<String> out = new ArrayList<>();
        // Only attached children are read, so the result covers the rows laid out on screen;
        // callers use subList when a list can be longer.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.title);
            // A row without a title view, such as the single 暂无数据 row, falls back to the joined
            // texts of all its views.
            out.add(t == null ? texts(rv.getChildAt(i)) : t.getText().toString());
        }
        return out;
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        String s = "";
        // Depth-first, with TextView texts joined with no separator.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /** Taps list entry i and launches the detail screen it starts. */
    private static Activity tap(Activity a, int i) {
        ((RecyclerView) a.findViewById(R.id.rv)).getChildAt(i).performClick();
        // getNextStartedActivity takes the intent off the queue; the assertion checks the tap
        // started a detail screen.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ArticleDetailActivity.class, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsAndDetail() throws Exception {
        // Types 1, 3 and 4 each select a different list, which is checked by its first titles.
        Activity baike = open(MoreActivity.class, "type", 1);
        assertEquals(List.of("番茄", "黄瓜"), titles(baike).subList(0, 2));
        Activity detail = tap(baike, 1);
        assertEquals("黄瓜", text(detail, R.id.title));
        assertTrue(text(detail, R.id.content).startsWith("黄瓜原产于印度"));
        detail.findViewById(R.id.img).performClick();
        Intent img = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), img.getComponent().getClassName());
        assertEquals("file:///android_asset/plant.png", img.getStringExtra("img"));

        assertEquals(List.of("番茄种植技术", "番茄大棚种植要点"), titles(open(MoreActivity.class, "type", 3)).subList(0, 2));

        Activity pest = open(MoreActivity.class, "type", 4);
        assertEquals("菜叶虫害防治指南：简单有效的灭虫方法大全", titles(pest).get(1));
        detail = tap(pest, 1);
        assertEquals("菜叶虫害防治指南：简单有效的灭虫方法大全", text(detail, R.id.title));
        // The content must equal the whole asset file, read as UTF-8 from the source tree relative
        // to the working directory.
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/驱虫指南/2.txt")), "UTF-8"), text(detail, R.id.content));
    }

    @Test
    public void searchAndEmpty() {
        Activity found = open(SearcheActivity.class, "title", "番茄");
        assertEquals(List.of("番茄种植技术", "番茄大棚种植要点", "樱桃番茄盆栽方法"), titles(found));
        assertEquals("樱桃番茄盆栽方法", text(tap(found, 2), R.id.title));
        // A search with no match shows a single 暂无数据 row.
        assertEquals(List.of("暂无数据"), titles(open(SearcheActivity.class, "title", "西瓜")));
    }

    /** Taps save on the picture screen and waits for the toast. */
    private static void save(Activity a, String toast) throws Exception {
        a.findViewById(R.id.ivDownload).performClick();
        // Sleeps before each idle so the background save can post its toast, for up to 200 rounds
        // of 50 ms.
        for (int i = 0; i < 200 && !toast.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static File[] savedFiles() {
        // The counts are absolute, so each test expects the directory to hold only the files it
        // saves.
        return new File(App.getContext().getImageDir()).listFiles();
    }

    @Test
    public void saveFromSearchCopiesAssetPicture() throws Exception {
        // The search goes through MainActivity: the etSearch text and btnSearch start
        // SearcheActivity, which is built from that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.etSearch)).setText("葡萄");
        main.findViewById(R.id.btnSearch).performClick();
        Activity found = Robolectric.buildActivity(SearcheActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Activity detail = tap(found, 0);
        detail.findViewById(R.id.img).performClick();
        save(Robolectric.buildActivity(ImgDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get(), "下载成功");
        File[] files = savedFiles();
        assertEquals(1, files.length);
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/plant.png")), Files.readAllBytes(files[0].toPath()));
        // The saved path is handed to the media scanner exactly once.
        assertEquals(Set.of(files[0].getPath()), ShadowMediaScannerConnection.getSavedPaths());
    }

    @Test
    public void webPictureDownloadsOrFails() throws Exception {
        String url = server.url() + "/img/leaf.png";
        save(open(ImgDetailActivity.class, "img", url), "下载成功");
        File[] files = savedFiles();
        assertEquals(1, files.length);
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(files[0].toPath()));
        }
        // A picture missing on the server gives 下载失败 and adds no file.
        save(open(ImgDetailActivity.class, "img", server.url() + "/img/none.png"), "下载失败");
        assertEquals(1, savedFiles().length);
        // Clearing the toast keeps the earlier 下载失败 from ending the next poll at once.
        ShadowToast.reset();
        // Starting and then stopping a stub yields a URL whose port no longer accepts connections.
        StubServer dead = StubServer.start();
        dead.stop();
        save(open(ImgDetailActivity.class, "img", dead.url() + "/img/leaf.png"), "下载失败");
        assertEquals(1, savedFiles().length);
    }
}
