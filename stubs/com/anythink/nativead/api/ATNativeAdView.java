/*
 * Stand-in for the TopOn ad SDK's native ad view (an ad service that is not rebuilt here): a plain
 * FrameLayout that the placeholder ad is shown in.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {

    public ATNativeAdView(Context context) {
        super(context);
    }

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
