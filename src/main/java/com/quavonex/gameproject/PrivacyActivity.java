/*
 * Shows a title and a body from two string resources in the shared agreement layout, with a back
 * button that closes the screen; subclasses choose the two strings through the protected
 * constructor.
 */
package com.quavonex.gameproject;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import lib.screen.util.ScreenHelper;
import app.ui.Navigator;

/**
 * Shows the privacy policy. ProtocolActivity shows the user agreement the same way.
 */
public class PrivacyActivity extends AppCompatActivity {

    private final int titleRes;
    private final int contentRes;

    /**
     * Android creates activities through the public no-argument constructor, so each screen fixes
     * its strings here rather than reading them from the intent.
     */
    public PrivacyActivity() {
        this(R.string.privacy_title, R.string.privacy_content);
    }

    protected PrivacyActivity(int titleRes, int contentRes) {
        this.titleRes = titleRes;
        this.contentRes = contentRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Density is rescaled before setContentView, so the inflated layout is measured with the
        // new values.
        ScreenHelper.setupScreen(this);
        Navigator.setupWindow(this);
        setContentView(R.layout.activity_agreement);

        ((TextView) findViewById(R.id.titleText)).setText(titleRes);
        ((TextView) findViewById(R.id.contentText)).setText(contentRes);
        findViewById(R.id.backButton).setOnClickListener(v -> finish());
    }
}
