package com.zenvefen.zedfde;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zenvefen.zedfde.data.MainVariables;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubs.JsonServer;

/**
 * The base of the tests: the stand-in server is up before Robolectric creates the Application from
 * the manifest, and the main looper, where Volley and the ad stand-ins answer, is run on demand.
 */
public abstract class AppRun {

    @BeforeClass
    public static void startServer() throws Exception {
        JsonServer.start();
    }

    @After
    public void serveAll() {
        // serveOnly set this property; clearing it lets the next test serve all documents again.
        System.clearProperty("stubs.data");
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is 10 s. Each pass runs the main looper, then sleeps 10 ms so that work on
        // other threads can post its answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the answer to the config request that the Application sent; returns dataIsLoaded. */
    public static int readConfig() {
        // The reset comes first, so a value left from earlier cannot end the wait.
        MainVariables.dataIsLoaded = 0;
        idleUntil(() -> MainVariables.dataIsLoaded != 0);
        return MainVariables.dataIsLoaded;
    }

    /** From now on the server has only these documents: pairs of a path under stubs/data and a body. */
    public static void serveOnly(String... pathsAndBodies) throws Exception {
        Path dir = Files.createTempDirectory("stub-data");
        // The arguments are read in pairs; an odd count throws at i + 1. With no arguments the
        // directory stays empty and every request fails.
        for (int i = 0; i < pathsAndBodies.length; i += 2) {
            Path file = dir.resolve(pathsAndBodies[i]);
            // Paths may be nested, such as content.example/feeds/items.json.
            Files.createDirectories(file.getParent());
            Files.writeString(file, pathsAndBodies[i + 1]);
        }
        System.setProperty("stubs.data", dir.toString());
    }

    /** Creates, starts and resumes the screen, as a launch does. */
    public static <T extends Activity> T launch(Class<T> screen) {
        // setup() runs create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The next activity that the screen starts, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        // The intent is only peeked while waiting, so it remains for getNextStartedActivity to
        // take.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
