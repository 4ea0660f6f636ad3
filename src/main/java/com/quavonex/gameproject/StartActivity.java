/*
 * Launch screen that shows a privacy consent dialog on first start and otherwise goes straight to
 * navigateNext. A SharedPreferences flag records whether consent was given. navigateNext
 * initializes the ad SDK, then either opens MainActivity or shows a splash ad. The splash ad is
 * shown only for a returning user with ad state 1, and the screen then waits for an AdLoadEvent
 * with type value 2 before continuing.
 */
package com.quavonex.gameproject;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonex.gameproject.event.AdLoadEvent;

import lib.screen.util.ScreenHelper;
import lib.base.core.tools.PrivacyCallback;
import lib.base.core.ads.AdManager;
import lib.base.core.ads.SdkInitializer;
import app.ui.DialogManager;
import app.ui.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartActivity extends AppCompatActivity {

    private FrameLayout splashContainer;
    /**
     * Read once in onCreate and not updated after consent, so in the session that showed the
     * dialog navigateNext still treats the user as first-start and skips the splash ad.
     */
    private boolean isFirstStart;
    private SharedPreferences prefs;
    private AlertDialog mPrivacyDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ScreenHelper.setupScreen(this);
        Navigator.setupWindow(this);
        // Guarded because EventBus rejects a second registration; it must be registered so the
        // splash-ad event can reach this activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        splashContainer = findViewById(R.id.splashContainer);

        prefs = getSharedPreferences("NB_FIRST_START",
                Context.MODE_PRIVATE);
        isFirstStart = prefs.getBoolean("FIRST_START",
                true);
        if (!isFirstStart) {
            navigateNext();
        } else {
            mPrivacyDialog = DialogManager.showPrivacyDialog(
                    StartActivity.this,
                    new PrivacyCallback() {
                        @Override
                        public void onExit() {
                            // Declining closes the launch screen without saving anything, so the
                            // dialog appears again on the next launch.
                            StartActivity.this.finish();
                        }

                        @Override
                        public void onAgree() {
                            // apply writes to disk asynchronously but updates the in-memory
                            // preferences at once.
                            getPrefs(StartActivity.this).edit().
                                    putBoolean("FIRST_START",
                                            false).apply();
                            proceedFromSplash(StartActivity.this);
                        }

                        @Override
                        public void onProtocolClick() {
                            startActivity(new Intent(StartActivity.this,
                                    ProtocolActivity.class));
                        }

                        @Override
                        public void privacyClick() {
                            startActivity(new Intent(StartActivity.this,
                                    PrivacyActivity.class));
                        }
                    }
            );
        }
    }

    public static void proceedFromSplash(StartActivity ctx) {
        ctx.navigateNext();
    }

    private void navigateNext() {
        SdkInitializer.getInstance().init(getApplicationContext());
        // Any ad state other than 1 goes straight to MainActivity, so the splash branch below runs
        // only for state 1.
        if (AdManager.getInstance().getAdState() != 1) {
            goToMain();
            return;
        }
        if (!isFirstStart) {
            AdManager.getInstance().showSplashAd(this);
        } else {
            goToMain();
        }
    }

    /**
     * Returns the FrameLayout from activity_start for code outside this class.
     */
    public FrameLayout getSplashContainer() {
        return splashContainer;
    }

    /**
     * finish removes the launch screen from the back stack, so Back from MainActivity does not
     * return here.
     */
    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    public static SharedPreferences getPrefs(StartActivity ctx) {
        return ctx.prefs;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdLoadEvent(AdLoadEvent event) {
        // Only type value 2 continues to MainActivity; every other ad event is ignored here.
        if (event.getAdTypeValue() != 2) {
            return;
        }
        goToMain();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
