/*
 * Reuses PrivacyActivity's layout and onCreate, and only swaps in the protocol strings.
 */
package com.quavonex.gameproject;

/**
 * Shows the user agreement.
 */
public class ProtocolActivity extends PrivacyActivity {

    public ProtocolActivity() {
        super(R.string.protocol_title, R.string.protocol_content);
    }
}
