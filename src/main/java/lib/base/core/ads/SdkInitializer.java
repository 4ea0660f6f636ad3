/*
 * A flag on the single instance makes init a one-shot: the first call starts ATSDK with the
 * application context and sets AdManager's state to 1, and later calls do nothing.
 */
package lib.base.core.ads;

import android.content.Context;

import com.anythink.core.api.ATSDK;

/**
 * Starts the ad SDK once, after the user has agreed to the privacy policy, and switches ads on.
 */
public class SdkInitializer {

    private static final SdkInitializer INSTANCE = new SdkInitializer();

    private boolean initialised;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (initialised) {
            return;
        }
        // Set before the SDK call, so even if init throws, later calls still return early.
        initialised = true;
        ATSDK.init(context.getApplicationContext());
        AdManager.getInstance().setAdState(1);
    }
}
