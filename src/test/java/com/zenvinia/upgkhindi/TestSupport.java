package com.zenvinia.upgkhindi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** Shared by the tests: the stand-in server on BuildConfig.API's port, and waiting on the main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    public static StandInServer startServer() throws IOException {
        return StandInServer.start(URI.create(BuildConfig.API).getPort());
    }

    /**
     * Runs the main looper, its clock going on 20 ms a round for the screens' delayed posts, and
     * gives worker threads time, until the condition holds (1000 rounds at most).
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
