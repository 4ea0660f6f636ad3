/*
 * Plays the riddle screen under Robolectric. One test enters it from the home screen and answers
 * riddles wrong and right until the success dialog sends the player home. The other walks the tip
 * flow from the ask dialog through the reward ad to the tip dialog. Both count the children of
 * container views to see where ads were added.
 */
package com.quavonex.gameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Kept in a field so tearDown can destroy whichever activity a test built.
     */
    private ActivityController<GameActivity> controller;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Reads the latest toast's text through the message TextView of its view.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString();
    }

    private static String dialogText(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString();
    }

    /**
     * Types the answer into the input, then taps the check button, the same path a player takes.
     */
    private static void answer(GameActivity game, String text) {
        ((EditText) game.findViewById(R.id.edtAns)).setText(text);
        game.findViewById(R.id.ivCheckAns).performClick();
    }

    @Test
    public void homeEntryOpensRiddlesThatCheckAnswers() {
        // Gives every media source a 1000 ms duration with no preparation delay, so the home
        // screen's MediaPlayer can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.llGame).performClick();
        // Built from the intent that MainActivity started, so the game runs with whatever extras
        // that tap added.
        controller = Robolectric.buildActivity(GameActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        GameActivity game = controller.get();
        TextView riddle = game.findViewById(R.id.tvContent);
        // The banner container holds exactly one view, the banner ad.
        assertEquals(1, ((FrameLayout) game.findViewById(R.id.flBanner)).getChildCount());
        assertEquals("小小白粒粒，吃在嘴里咸（打一调料）", riddle.getText().toString());

        // A wrong answer shows a toast and keeps the same riddle on screen.
        answer(game, "糖");
        assertEquals("很遗憾，您答错了", toast());
        assertEquals("小小白粒粒，吃在嘴里咸（打一调料）", riddle.getText().toString());

        // A right answer shows a toast and moves straight on to the next riddle.
        answer(game, "盐");
        assertEquals("恭喜您，答对了", toast());
        assertEquals("黑色汁水瓶中装，炒菜上色味道香（打一调料）", riddle.getText().toString());

        answer(game, "酱油");
        answer(game, "洋葱");
        // After two more right answers, the latest dialog is the success dialog, and it is
        // showing.
        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(success.isShowing());
        success.findViewById(R.id.ivBackHome).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void tipComesAfterRewardAdAndEndsWithInterstitial() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        ViewGroup content = game.findViewById(android.R.id.content);

        game.findViewById(R.id.tvTipBtn).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您需要观看一则广告，才能获得答案提示", dialogText(ask));
        // Cancelling the ask dialog opens nothing new: the latest dialog is still this one, and no
        // ad joins the content frame.
        ask.findViewById(R.id.but_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, content.getChildCount());

        game.findViewById(R.id.tvTipBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.but_ok).performClick();
        // Confirming adds the reward ad to the content frame at once, as a second child beside the
        // layout.
        assertEquals(2, content.getChildCount());
        // The tip dialog appears only after the looper runs, and it shows the riddle's tip text.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        assertEquals("做菜离不开它，海水里也有", dialogText(tip));

        // Closing the tip dismisses it at once, but the frame keeps two children until the looper
        // runs, after which only the layout is left.
        tip.findViewById(R.id.but_cancel).performClick();
        assertFalse(tip.isShowing());
        assertEquals(2, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
    }
}
