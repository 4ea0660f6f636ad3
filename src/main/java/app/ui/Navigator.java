/*
 * Sets one fixed group of system UI flags on the activity window's decor view; onDialogDismissed
 * only reruns setupWindow, so both calls leave the same flags.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * Keeps the app's screens full-screen (immersive) and restores that after a dialog closes.
 */
public class Navigator {

    /**
     * The LAYOUT flags lay content out as if the bars were already hidden, so it does not shift
     * when they show; IMMERSIVE_STICKY lets bars that are swiped in hide again by themselves.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Works before super.onCreate too: the window exists once the activity is attached.
     */
    public static void setupWindow(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }

    public static void onDialogDismissed(Activity activity) {
        setupWindow(activity);
    }
}
