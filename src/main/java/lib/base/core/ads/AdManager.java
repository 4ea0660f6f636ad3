/*
 * Each show method passes ATSDK.showAd a container, a placement id and an end callback. The splash
 * ad goes into StartActivity's splash container, reward and interstitial ads into the activity's
 * content frame, and banner and native ads into the view the caller passes. Banner and native ads
 * pass a null callback and interstitials an empty one, so only splash and reward ads report their
 * end. A single eager instance holds the state, and none of the show methods read it.
 */
package lib.base.core.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.ATNativeAdView;
import com.quavonex.gameproject.StartActivity;
import com.quavonex.gameproject.event.AdLoadEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's ads. Ad state 1 means ads are on; it is 0 until SdkInitializer has run. Ads whose end
 * matters to a screen report it over EventBus as an AdLoadEvent.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private int adState = 0;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public int getAdState() {
        return adState;
    }

    /**
     * Package-private, so only code in this package, here SdkInitializer, can switch ads on.
     */
    void setAdState(int adState) {
        this.adState = adState;
    }

    /**
     * Shows the splash ad in the launch screen; its close posts AdLoadEvent(2).
     */
    public void showSplashAd(StartActivity activity) {
        ATSDK.showAd(activity.getSplashContainer(), "splash",
                () -> EventBus.getDefault().post(new AdLoadEvent(2)));
    }

    public void loadBannerAd(Activity activity, FrameLayout container) {
        ATSDK.showAd(container, "banner", null);
    }

    /**
     * Shows a full-screen reward ad; a granted reward posts AdLoadEvent(1).
     */
    public void showRewardAd(Activity activity, String posId) {
        ATSDK.showAd(content(activity), posId,
                () -> EventBus.getDefault().post(new AdLoadEvent(1)));
    }

    public void showInterstitialAd(Activity activity, String posId) {
        ATSDK.showAd(content(activity), posId, () -> { });
    }

    public void showNativeAd(ATNativeAdView adView, String posId) {
        ATSDK.showAd(adView, posId, null);
    }

    /**
     * android.R.id.content is the frame that holds the activity's own layout, so full-screen ads
     * are added beside it.
     */
    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
