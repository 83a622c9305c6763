/*
 * Robolectric tests of AppActivity against a local AppControlServer that answers every POST with a
 * refusal. They check that the request is posted with the package name, that the refusal raises a
 * non-cancelable exit dialog whose button finishes the activity, that the ads start and receive
 * the lifecycle, and that the engine's string ids resolve. The server starts once for the whole
 * class and stops after the last test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.junfeng.zuma.R;

import appcontrol.AppControlServer;

import org.cocos2dx.Logs;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static AppControlServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Only the port is taken from appcontrol.url. The server binds the loopback address, so
        // the property's host has to point at this machine.
        server = new AppControlServer(URI.create(System.getProperty("appcontrol.url")).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The dialog comes only after the HTTP round trip, so this polls up to 500 times, 20 ms apart
     * (about 10 seconds), and runs the main looper each time so a posted dialog gets shown. It
     * returns null if no dialog appears.
     */
    private static AlertDialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void startRunsTheCheckAndTheAdsAndHandsOnTheLifecycle() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Pause and destroy run before the wait for the dialog, so by the time it appears the
        // lifecycle log already holds all three calls.
        controller.pause().destroy();

        ShadowAlertDialog dialog = shadowOf(awaitDialog());
        System.out.println("dialog shown: " + dialog.getTitle() + ": " + dialog.getMessage());
        assertTrue(server.requests.contains("POST /appControl?packName=com.junfeng.zuma"));
        assertTrue(Logs.of("Cocos2dxJavascriptJavaBridge").contains("loadVideoAdsSuccess()"));
        // Resume comes from setup(), and pause and destroy from the controller calls above; the
        // activity passes each one on to the ads.
        assertEquals(Arrays.asList("resume", "pause", "destroy"), Logs.of("RewardedVideoAd"));
    }

    @Test
    public void refusedCheckShowsABlockingExitDialog() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        AlertDialog dialog = awaitDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        // The icon, title, message and button text are all expected to come from the app's own
        // resources.
        assertEquals(R.mipmap.ic_launcher, shadow.getIconId());
        assertEquals(activity.getString(R.string.app_name), shadow.getTitle().toString());
        assertEquals(activity.getString(R.string.dialog_detail), shadow.getMessage().toString());
        assertEquals(activity.getString(R.string.dialog_exit), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Because it is not cancelable, back or a tap outside cannot dismiss it, and the activity
        // keeps running until the button is pressed.
        assertFalse(shadow.isCancelable());
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An AlertDialog button click is delivered through a posted message, so the looper is run
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void engineStringIdsResolveToTheAppsStrings() {
        // The engine library's R string ids are expected to resolve to the app's English strings
        // at runtime.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Done", context.getString(org.cocos2dx.lib.R.string.done));
        assertEquals("Go", context.getString(org.cocos2dx.lib.R.string.go));
        assertEquals("Next", context.getString(org.cocos2dx.lib.R.string.next));
        assertEquals("Search", context.getString(org.cocos2dx.lib.R.string.search));
        assertEquals("Send", context.getString(org.cocos2dx.lib.R.string.send));
    }
}
