package com.jaldarix.geniusjobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.JobPortalServer;

/**
 * Base of the screen tests: the stand-in server runs once for the whole test run, on the
 * loopback address that the api.base.url property (set in pom.xml) points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static JobPortalServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            try {
                server = JobPortalServer.start(new URL(System.getProperty("api.base.url")).getPort());
            } catch (BindException alreadyRunning) {
                // Started by another sandbox of this run.
            }
        }
    }

    /** Runs the main looper, where the network answers arrive, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
