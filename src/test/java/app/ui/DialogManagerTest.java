/*
 * Drives DialogManager's dialogs on a real SettingsActivity under Robolectric. It checks the texts
 * and buttons of the age tip and the answer tip, that the answer tip is refused once the activity
 * is destroyed, and that the feed ad dialog confirms only after its close countdown has run out.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.quavonex.gameproject.R;
import com.quavonex.gameproject.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * app.ui is instrumented so that DialogManager reads time from Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.ui")
public class DialogManagerTest {

    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // setup runs create, start and resume, so the activity is resumed before any dialog is
        // shown.
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Reads a TextView's text from the dialog's own view tree by id.
     */
    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void ageTipNamesTheAppAndEitherButtonCloses() {
        AlertDialog dialog = DialogManager.showAgeTip(activity);
        // The message must contain the app name from resources, whatever the wording around it.
        assertTrue(text(dialog, R.id.message).contains(activity.getString(R.string.app_name)));
        dialog.findViewById(R.id.negative_button).performClick();
        assertFalse(dialog.isShowing());

        // A second dialog is needed to test the other button, because the first one is already
        // dismissed.
        dialog = DialogManager.showAgeTip(activity);
        dialog.findViewById(R.id.positive_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void answerTipShowsTheTipAndIsSkippedOnADestroyedActivity() {
        AlertDialog dialog = DialogManager.showAnswerTip(activity, "酱油");
        assertEquals("酱油", text(dialog, R.id.tvTipAnswer));
        dialog.findViewById(R.id.ivKnow).performClick();
        assertFalse(dialog.isShowing());

        // After the activity is destroyed, showAnswerTip returns null instead of showing a dialog.
        controller.pause().stop().destroy();
        assertNull(DialogManager.showAnswerTip(activity, "酱油"));
    }

    @Test
    public void feedAdRefusesCloseForFiveSecondsThenConfirms() {
        // A one-element array, so the anonymous callback can set a flag that the test reads.
        boolean[] confirmed = {false};
        DialogManager.showFeedAd(activity, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }

            @Override
            public void onCancel() {
            }
        }, "feed");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The feed ad is placed as the single child of the dialog's feedView.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.feedView)).getChildCount());

        // Advances the main looper's clock by 1.5 s; a close tap then only shows the countdown
        // toast with 4 seconds left, and the dialog stays up and unconfirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        dialog.findViewById(R.id.ivClose).performClick();
        assertEquals("关闭倒计时：4秒", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        assertTrue(dialog.isShowing());
        assertFalse(confirmed[0]);

        // Another 3.5 s brings the total to 5 s; now the close tap calls onConfirm and dismisses
        // the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        dialog.findViewById(R.id.ivClose).performClick();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
