/*
 * Tests Utils.requestSettingApi, which reports its outcome as the what of a message sent to the
 * given Handler. With StandInServer up, the request stores the settings in SessionManager and
 * sends 1. Once the server is stopped, a second request sends 2. Messages arrive on the main
 * looper, so each wait idles it until the next one is collected.
 */
package com.zenvinia.upgkhindi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.zenvinia.upgkhindi.TestSupport.idleUntil;
import static com.zenvinia.upgkhindi.TestSupport.startServer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvinia.upgkhindi.models.ModelAppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/** Job 1's settings request, against the stand-in admin server. */
@RunWith(RobolectricTestRunner.class)
public class UtilsSettingsTest {

    @Test
    public void settingsAreStoredAndReportedOrTheFailureIsReported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing is stored before the first request, so the settings read later can only come
        // from it.
        assertNull(new SessionManager(context).getSettingModel());
        List<Integer> what = new ArrayList<>();
        // List.add returns true, which the Handler callback uses to mark each message as handled.
        Handler handler = new Handler(Looper.getMainLooper(), msg -> what.add(msg.what));

        StandInServer server = startServer();
        try {
            Utils.requestSettingApi(context, handler);
            idleUntil("the settings answer", () -> what.size() == 1);
        } finally {
            server.stop();
        }
        assertEquals(1, (int) what.get(0));
        ModelAppSettings settings = new SessionManager(context).getSettingModel();
        assertEquals("Study Quiz", settings.app_name);
        assertEquals("logo.png", settings.app_logo);

        // The server was stopped in finally, so this request cannot reach it and reports what 2.
        Utils.requestSettingApi(context, handler);
        idleUntil("the failure", () -> what.size() == 2);
        assertEquals(2, (int) what.get(1));
    }
}
