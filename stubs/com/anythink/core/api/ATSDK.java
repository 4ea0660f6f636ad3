/*
 * Stand-in for the TopOn ad SDK (com.anythink), an ad service that is not rebuilt here: it reaches
 * no network and serves no real ads. Each ad is a plain placeholder view; a full-screen ad closes
 * at once.
 */
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class ATSDK {

    /**
     * The stand-in has nothing to set up.
     */
    public static void init(Context context) {
    }

    /**
     * Adds a placeholder for the ad to container. With onClose given, the ad closes at once: on the
     * main thread's next turn the placeholder is removed and onClose runs.
     */
    public static void showAd(ViewGroup container, String placementId, Runnable onClose) {
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("广告 " + placementId);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.DKGRAY);
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onClose != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                container.removeView(placeholder);
                onClose.run();
            });
        }
    }
}
