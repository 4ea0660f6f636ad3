/*
 * Overwrites density, scaledDensity and densityDpi on the shared DisplayMetrics object of the
 * resources, so later lookups through those resources see the new values.
 */
package lib.screen.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: scales the activity's display density so that the 360dp design width fills
 * the screen's width. Call it before the layout is inflated.
 */
public class ScreenHelper {

    private static final float DESIGN_WIDTH_DP = 360f;

    public static void setupScreen(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // For example, a screen 1080 pixels wide gives 1080 / 360 = 3.0, and densityDpi then
        // becomes 3.0 × 160 = 480.
        float density = metrics.widthPixels / DESIGN_WIDTH_DP;
        // Computed before density is overwritten, because it divides by the old value; keeping the
        // ratio keeps the user's font scale, for example 3.3 × 3.0 / 2.75 = 3.6.
        metrics.scaledDensity = metrics.scaledDensity * density / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
