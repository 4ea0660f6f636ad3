/*
 * Keeps at most one MediaPlayer in a process-wide singleton, together with the asset name it was
 * loaded from. play resumes that player when asked for the same asset, and otherwise releases it
 * and prepares a new one. pause keeps the player, while stop releases it and forgets the name.
 */
package lib.base.core.tools;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One background-music player for the whole app, playing sounds from assets.
 */
public class MusicPlayer {

    private static MusicPlayer instance;

    private final Context context;
    private MediaPlayer mediaPlayer;
    private String assetName;

    private MusicPlayer(Context context) {
        // The application context is kept so the singleton does not hold on to the activity that
        // first asked for it.
        this.context = context.getApplicationContext();
    }

    public static synchronized MusicPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new MusicPlayer(context);
        }
        return instance;
    }

    /**
     * Plays the asset. When it is the asset already loaded, it resumes where it was paused.
     */
    public void play(String assetName, boolean loop) {
        if (mediaPlayer != null && assetName.equals(this.assetName)) {
            mediaPlayer.setLooping(loop);
            mediaPlayer.start();
            return;
        }
        stop();
        MediaPlayer player = new MediaPlayer();
        // Closing the descriptor is allowed once setDataSource has returned, so the block closes
        // it after prepare.
        try (AssetFileDescriptor afd = context.getAssets().openFd(assetName)) {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setLooping(loop);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            return;
        }
        // The fields are set only after a successful prepare, so mediaPlayer never points at a
        // half-built player.
        player.start();
        mediaPlayer = player;
        this.assetName = assetName;
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Stops and releases the player; the next play starts from the beginning.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            assetName = null;
        }
    }
}
