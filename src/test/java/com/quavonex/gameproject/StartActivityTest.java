/*
 * Checks StartActivity's launch gate. On a first launch a consent dialog is shown. Agreeing stores
 * FIRST_START as false in the NB_FIRST_START preferences, sets the ad state to 1, opens
 * MainActivity and finishes. Declining finishes without starting anything, and the two links open
 * the agreement screens while the dialog stays up. A launch with the flag already false skips the
 * dialog, shows one splash child, and opens home only after the main looper runs.
 */
package com.quavonex.gameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import lib.base.core.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity firstLaunch() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Each call removes the intent it returns, so repeated calls see started activities in order;
     * null means nothing further was started.
     */
    private static String startedClass(StartActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void agreeSavesConsentAndOpensHome() {
        StartActivity activity = firstLaunch();
        // The dialog comes from the activity's own launch inside setup(), so no click is needed to
        // show it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.text)).getText().toString();
        assertTrue(text.contains(activity.getString(R.string.app_name)));

        dialog.findViewById(R.id.but_ok).performClick();

        assertFalse(dialog.isShowing());
        // The default of true means this passes only if the agree path actually wrote false.
        assertFalse(activity.getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE)
                .getBoolean("FIRST_START", true));
        assertEquals(1, AdManager.getInstance().getAdState());
        assertEquals(MainActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        StartActivity activity = firstLaunch();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.but_return).performClick();

        assertTrue(activity.isFinishing());
        // Declining must not start any activity, not even home.
        assertNull(startedClass(activity));
    }

    @Test
    public void linksOpenAgreementScreensAndKeepTheDialog() {
        StartActivity activity = firstLaunch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        dialog.findViewById(R.id.YongHu).performClick();
        // Each link starts its own screen, and the two intents are read in the order the links
        // were clicked.
        assertEquals(ProtocolActivity.class.getName(), startedClass(activity));
        dialog.findViewById(R.id.YinSi).performClick();
        assertEquals(PrivacyActivity.class.getName(), startedClass(activity));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void laterLaunchShowsSplashAdThenHome() {
        // commit() writes synchronously, so the flag is in place before the activity's onCreate
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("NB_FIRST_START",
                Context.MODE_PRIVATE).edit().putBoolean("FIRST_START", false).commit();
        // Only create() runs, and under Robolectric's paused looper posted tasks wait for idle(),
        // so the state just after onCreate can be checked.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).create().get();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, activity.getSplashContainer().getChildCount());
        assertNull(startedClass(activity));

        // Running the pending main-looper tasks is what moves the launch on to the home screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }
}
