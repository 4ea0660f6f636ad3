/*
 * Settings screen that shows a version label and opens the privacy and protocol screens when their
 * rows are tapped.
 */
package com.quavonex.gameproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import lib.screen.util.ScreenHelper;
import app.ui.Navigator;

public class SettingsActivity extends AppCompatActivity {

    private RelativeLayout rlPrivate;
    private RelativeLayout rlUser;
    private RelativeLayout rlVersion;
    private TextView tvVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenHelper.setupScreen(this);
        Navigator.setupWindow(this);
        setContentView(R.layout.activity_settings);

        rlPrivate = findViewById(R.id.rlPrivate);
        rlUser = findViewById(R.id.rlUser);
        rlVersion = findViewById(R.id.rlVersion);
        tvVersion = findViewById(R.id.tvVersion);
        
        // The version text is a literal set in code, so the label changes only when this line is
        // edited.
        tvVersion.setText("v1.0");

        rlPrivate.setOnClickListener(v -> openPrivacy(v));
        rlUser.setOnClickListener(v -> openProtocol(v));
    }

    private void openPrivacy(View view) {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    private void openProtocol(View view) {
        startActivity(new Intent(this, ProtocolActivity.class));
    }
}
