/*
 * Carries a single int naming which ad ended; AdManager creates it with 1 in the reward ad's
 * callback and with 2 in the splash ad's callback.
 */
package com.quavonex.gameproject.event;

/**
 * Posted over EventBus when an ad ends: type 1 is a granted reward, type 2 a closed splash ad.
 */
public class AdLoadEvent {

    private final int adTypeValue;

    public AdLoadEvent(int adTypeValue) {
        this.adTypeValue = adTypeValue;
    }

    public int getAdTypeValue() {
        return adTypeValue;
    }
}
