/*
 * Follows the home screen's background music through its lifecycle by reading MusicPlayer's
 * private player: looping playback after launch, pause and resume on the same MediaPlayer, and
 * release when the screen is destroyed.
 */
package com.quavonex.gameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import lib.base.core.tools.MusicPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeMusicTest {

    /**
     * Reflection reaches the private field, because MusicPlayer exposes no getter for it.
     */
    private static MediaPlayer player() throws ReflectiveOperationException {
        Field field = MusicPlayer.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(MusicPlayer.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void homeMusicLoopsPausesResumesAndStops() throws ReflectiveOperationException {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Clears any player left in the singleton, so the home screen builds a fresh one.
        MusicPlayer.getInstance(RuntimeEnvironment.getApplication()).stop();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();

        MediaPlayer player = player();
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        home.pause();
        assertFalse(player.isPlaying());
        home.resume();
        // Resuming keeps the same player object, so playback continues rather than restarting.
        assertSame(player, player());
        assertTrue(player.isPlaying());

        home.pause().stop().destroy();
        // Destroying the screen stops the music: the field is cleared, and the old player ends in
        // the released END state.
        assertNull(player());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
