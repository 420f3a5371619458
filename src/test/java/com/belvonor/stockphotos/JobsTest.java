/*
 * Robolectric tests drive each screen against a local HTTP server. Before starting an activity, a
 * test stores JSON bodies in answers under a path. It then polls with waitUntil, which idles the
 * main looper so Volley and Picasso callbacks can run, and checks requested to confirm that an
 * image URL was fetched. Because answers and requested are static and shared by all tests, entries
 * stay in place unless a test clears them.
 */
package com.belvonor.stockphotos;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvonor.stockphotos.Activities.CatagoryDisplay;
import com.belvonor.stockphotos.Activities.FullscreenActivity;
import com.belvonor.stockphotos.Activities.ImagePreviewAndDownLoadActivity;
import com.belvonor.stockphotos.Activities.PurchasesActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The backend (see stubs/hosts) answers each path in answers, any other with 500.
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Images are expected to be loaded and downloaded from this prefix followed by a relative file
     * name such as 4/a_l.png.
     */
    private static final String PHOTOS = "http://stock-backend.example/public/uploads/photos/";
    /**
     * Maps a path to its JSON body. It is concurrent because the server thread reads it while
     * tests write it.
     */
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Holds every path the server received, in arrival order, including the ones that got a 500.
     */
    private static final List<String> requested = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startBackend() throws IOException {
        // Listens on loopback port 80. A backlog of 0 lets the system pick its default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                // The path is recorded before answering, so waitForRequest also sees paths that
                // fail.
                requested.add(path);
                // An unknown path gets an empty body and status 500, which Volley passes to the
                // error listener.
                byte[] body = answers.getOrDefault(path, "").getBytes();
                exchange.sendResponseHeaders(answers.containsKey(path) ? 200 : 500, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
    }

    /**
     * Checks done up to 200 times, sleeping 25 ms and idling the main looper between checks, so it
     * waits about 5 s at most. The final assert fails the test if done is still false.
     */
    private static void waitUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /**
     * Passes once the server has seen the path, such as an image Picasso fetched.
     */
    private static void waitForRequest(final String path) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return requested.contains(path);
            }
        });
    }

    private static RecyclerView loadedList(Activity activity) throws Exception {
        // The content frame's first child is the RecyclerView passed to setContentView.
        final RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Holds only when the adapter is set and every item has a laid-out child. If there
                // are more items than fit on screen, it never holds.
                return list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount();
            }
        });
        return list;
    }

    /**
     * extras are key, value pairs, so their count must be even. setup() takes the activity through
     * create, start and resume.
     */
    private static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void categoryShowsItsAlbumAndOpensThePreview() throws Exception {
        // The second item has only id and thumb, yet it must still produce a cell, giving 2
        // children.
        answers.put("/api/album/4", "{\"data\":[{\"id\":1,\"title\":\"a\",\"thumb\":\"4/a_s.png\",\"standard\":\"4/a_m.png\","
                + "\"full\":\"4/a_l.png\"},{\"id\":2,\"thumb\":\"4/b.png\"}]}");
        CatagoryDisplay activity = start(CatagoryDisplay.class, "title", "Abstract", "id", "4");
        RecyclerView grid = loadedList(activity);
        assertEquals("Abstract", activity.getTitle().toString());
        assertEquals(2, grid.getChildCount());

        // A click is expected to open the preview with thumb, standard and full passed as small,
        // medium and large.
        grid.getChildAt(0).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewAndDownLoadActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("a", preview.getStringExtra("title"));
        assertEquals("4/a_s.png", preview.getStringExtra("small"));
        assertEquals("4/a_m.png", preview.getStringExtra("medium"));
        assertEquals("4/a_l.png", preview.getStringExtra("large"));
    }

    @Test
    public void previewShowsTheMediumFileAndDownloadsEachButtonsSize() throws Exception {
        ImagePreviewAndDownLoadActivity activity = start(ImagePreviewAndDownLoadActivity.class,
                "title", "a", "small", "4/a_s.png", "medium", "4/a_m.png", "large", "4/a_l.png");
        assertEquals("a", activity.getTitle().toString());
        assertEquals("image", activity.findViewById(R.id.iv_preview).getTransitionName());
        // The preview must fetch the medium file, seen here as a path on the server.
        waitForRequest("/public/uploads/photos/4/a_m.png");

        // Large is pressed before small, so request 0 is large and request 1 is small. Medium is
        // never pressed.
        activity.findViewById(R.id.btn_large).performClick();
        activity.findViewById(R.id.btn_small).performClick();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(2, shadowOf(downloads).getRequestCount());
        assertEquals(PHOTOS + "4/a_l.png", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertEquals("a", shadowOf(shadowOf(downloads).getRequest(0)).getTitle().toString());
        assertEquals(PHOTOS + "4/a_s.png", shadowOf(shadowOf(downloads).getRequest(1)).getUri().toString());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void purchasesShowPriceAndSizeAndOpenTheFileBought() throws Exception {
        // Each row lists the size code, the expected size label, the price and the file the image
        // opens. Code x gets Large's label and price but opens its small file.
        String[][] expected = {{"s", "Small", "$0.99", "s_s"}, {"m", "Medium", "$1.50", "m_m"},
                {"l", "Large", "$1.99", "l_l"}, {"x", "Large", "$1.99", "x_s"}};
        String history = "";
        for (String[] row : expected) {
            // Each entry starts with a comma, and substring(1) drops the first one so the JSON
            // array is valid.
            history += String.format(",{\"title\":\"t%1$s\",\"size\":\"%1$s\",\"small\":\"%1$s_s\",\"medium\":\"%1$s_m\","
                    + "\"large\":\"%1$s_l\",\"updated_at\":\"2026-12-01 10:00:00\"}", row[0]);
        }
        answers.put("/api/purchase_history", "{\"purchase_history\":[" + history.substring(1) + "]}");
        PurchasesActivity activity = start(PurchasesActivity.class);
        RecyclerView list = loadedList(activity);
        for (int i = 0; i < expected.length; i++) {
            View row = list.getChildAt(i);
            assertEquals("t" + expected[i][0], text(row, R.id.tv_purchased_item_name));
            assertEquals("2026-12-01", text(row, R.id.tv_purchased_item_date));
            assertEquals(expected[i][1], text(row, R.id.tv_purchased_item_size));
            assertEquals(expected[i][2], text(row, R.id.tv_purchased_item_price));
            // Tapping the image must open the fullscreen view with the full URL of the bought
            // file.
            row.findViewById(R.id.iv_image_parchased).performClick();
            Intent full = shadowOf(activity).getNextStartedActivity();
            assertEquals(FullscreenActivity.class.getName(), full.getComponent().getClassName());
            assertEquals(PHOTOS + expected[i][3], full.getStringExtra("path"));
        }
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    @Test
    public void fullscreenShowsItsTitleAndLoadsItsPath() throws Exception {
        FullscreenActivity activity = start(FullscreenActivity.class, "title", "a", "path", PHOTOS + "4/a_l.png");
        assertEquals("a", activity.getTitle().toString());
        waitForRequest("/public/uploads/photos/4/a_l.png");
    }

    @Test
    public void anErrorAnswerLeavesTheScreenOpenWithAToast() throws Exception {
        // Emptying answers makes every request get a 500.
        answers.clear();
        // PurchasesActivity ignores the id extra. Each screen must show a Toast and stay open.
        for (Class<? extends Activity> type : new Class[]{CatagoryDisplay.class, PurchasesActivity.class}) {
            // Cleared for each screen, so the second wait cannot pass on the first screen's Toast.
            ShadowToast.reset();
            Activity activity = start(type, "id", "99");
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowToast.getLatestToast() != null;
                }
            });
            assertFalse(activity.isFinishing());
        }
    }
}
