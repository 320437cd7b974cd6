/*
 * Drives ActivitySplash under Robolectric in two cases. With a local server running, the screen
 * must show the name, description and logo that the server sends. With only settings stored
 * through SessionManager and no server, it must show those settings rendered from HTML. Both cases
 * end in assertOpensTheGuide, which advances the main looper's clock, checks that the next started
 * activity is ActivityOnboarding, and checks that the splash is finishing.
 */
package com.zenvinia.upgkhindi.activities;

import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.models.ModelAppSettings;
import com.zenvinia.upgkhindi.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.StandInServer;

/** Job 1: the splash shows the app settings, then opens the guide on a first run. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    /**
     * Reads the current text of the TextView with this id; if the id names another kind of view,
     * the cast throws ClassCastException.
     */
    private static String text(ActivitySplash splash, int id) {
        return ((TextView) splash.findViewById(id)).getText().toString();
    }

    /** The colour at the middle of the logo's bitmap, or 0 while it shows no bitmap. */
    private static int logoColour(ActivitySplash splash) {
        Drawable logo = ((ImageView) splash.findViewById(R.id.iv_file_manage_icon)).getDrawable();
        // Returning 0 lets the polling condition stay false until the image arrives instead of
        // throwing. 0 has a zero alpha byte, so it can never equal an opaque colour such as
        // 0xFF1565C0.
        if (!(logo instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
        // Samples the centre pixel, which is (50, 50) for a 100 by 100 bitmap. For a solid image,
        // any pixel gives the same colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The route waits 1500 ms (taken already: Robolectric runs the progress animation, and its clock, to the end). */
    private static void assertOpensTheGuide(ActivitySplash splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // getNextStartedActivity yields null if nothing was started within the idled time, so this
        // line throws rather than failing an assertion.
        assertEquals(ActivityOnboarding.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchShowsTheServerSettingsThenOpensTheGuide() throws Exception {
        StandInServer server = startServer();
        ActivitySplash splash;
        try {
            // setup() runs create, start and resume, so the settings request is already under way
            // before the polling begins.
            splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
            idleUntil("the server's settings", () -> text(splash, R.id.tv_name).equals("Study Quiz"));
            // The stand-in's logo.png is solid 0xFF1565C0.
            idleUntil("the server's logo", () -> logoColour(splash) == 0xFF1565C0);
        } finally {
            // Stopped in finally so a failed wait cannot leave the server running. The assertions
            // after this read only what the screen already shows.
            server.stop();
        }
        assertEquals("Notes, questions and quizzes for exam practice.", text(splash, R.id.tv_content));
        assertOpensTheGuide(splash);
    }

    @Test
    public void offlineTheStoredSettingsShowAsHtmlAndTheGuideStillOpens() {
        // Settings are written through SessionManager before the activity is built, with no server
        // started, so the splash can take them only from storage.
        ModelAppSettings stored = new ModelAppSettings();
        stored.app_name = "Stored <b>name</b>";
        stored.app_description = "Stored &amp; shown";
        stored.app_logo = "logo.png";
        new SessionManager(RuntimeEnvironment.getApplication()).setSettingModel(stored);

        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The expected strings are the rendered text: the b tags are dropped and &amp; becomes a
        // plain ampersand.
        assertEquals("Stored name", text(splash, R.id.tv_name));
        assertEquals("Stored & shown", text(splash, R.id.tv_content));
        assertOpensTheGuide(splash);
    }
}
