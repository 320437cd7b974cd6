package com.zenvinia.upgkhindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** For the screen tests: waiting while the clock runs, and the screen a tap opened. */
public final class ScreenSupport {

    private ScreenSupport() {
    }

    /**
     * Like TestSupport.idleUntil, but the main looper's clock moves on 10 ms a round, so the
     * screens' delayed requests and the next frame's layout run too.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        TestSupport.idleUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /** The next screen the activity started; a list tap may start it only after an interstitial. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
