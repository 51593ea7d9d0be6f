/*
 * Helpers shared by the tests. serve() answers HTTP requests with files from stubs/server at the
 * host and port of the app's settings URL. settings() and matches() parse those same files with
 * Gson straight into the static fields that the app reads, so no network is used. idleUntil drives
 * the main looper while another thread's work completes. started and open read, then launch, the
 * next activity that an activity started. The static fields persist across tests, so callers reset
 * them.
 */
package com.torbedex.fyftrtcle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.torbedex.fyftrtcle.Fragment.MatchListFragment;
import com.torbedex.fyftrtcle.localads.fyftrtc_Data_Model;
import com.torbedex.fyftrtcle.localads.fyftrtc_Splash_Screen;
import com.torbedex.fyftrtcle.model.Matches;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** What the tests and the start share: the served stubs, the settings, and moving between screens. */
public final class Screens {
    private Screens() {
    }

    /** Serves stubs/server at the address that the app's settings URL names. */
    public static HttpServer serve() throws IOException {
        // getPort() gives -1 when the URL names no port, and InetSocketAddress rejects -1, so the
        // settings URL must carry an explicit port.
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.settings_url));
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            // The request path is joined to stubs/server relative to the working directory, and
            // any query string is dropped; for example, GET /settings.json reads
            // stubs/server/settings.json.
            File file = new File("stubs/server", exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                // A length of -1 sends no body.
                exchange.sendResponseHeaders(404, -1);
            }
            // Closing ends the exchange, so the client sees the response complete.
            exchange.close();
        });
        // With no executor set, requests run on the server's own thread; the caller must stop the
        // server to free the port.
        server.start();
        return server;
    }

    /** Puts the served settings in place and hands back their first entry, for a test to change. */
    public static fyftrtc_Data_Model settings() throws IOException {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // fyftrtc_Data_Model objects rather than maps. An empty file makes fromJson give null, and
        // get(0) then fails.
        fyftrtc_Splash_Screen.settings_data = read("settings.json", new TypeToken<ArrayList<fyftrtc_Data_Model>>() {
        });
        return fyftrtc_Splash_Screen.settings_data.get(0);
    }

    /** Puts the served matches in place, as the match list does once it has loaded. */
    public static ArrayList<Matches> matches() throws IOException {
        MatchListFragment.matchesList = read("matches.json", new TypeToken<ArrayList<Matches>>() {
        });
        return MatchListFragment.matchesList;
    }

    private static <T> T read(String name, TypeToken<T> type) throws IOException {
        try (Reader reader = new FileReader(new File("stubs/server", name))) {
            return new Gson().fromJson(reader, type.getType());
        }
    }

    /** Runs the main looper until what another thread posted back has made the condition true. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each pass idles before it checks, so work that is already posted can satisfy the
        // condition without a sleep. The limit of 500 passes with 10 ms sleeps waits at least 5
        // seconds before failing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** The next screen that the activity started, which must be the one expected. */
    public static Intent started(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one, or
        // null when none is left.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing against null when no activity was started makes the assertion fail with both
        // class names instead of throwing a NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the next screen that the activity started, as the system would. */
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }
}
