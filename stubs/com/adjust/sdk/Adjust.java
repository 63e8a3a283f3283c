package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Adjust SDK entry point (com.adjust.sdk, not served here). Accepts the calls and
 * keeps the tracked events in memory so a test can read them; nothing is sent anywhere. It never
 * attributes by itself: an attribution handed to attribute() (by a test) goes, as the real SDK's
 * would, to the listener of the config given to onCreate, on the main thread.
 */
public final class Adjust {
    /** Every event passed to trackEvent, in order. */
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private static AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    /** Reports [attribution] to the started SDK's attribution listener, if any (test support). */
    public static void attribute(AdjustAttribution attribution) {
        AdjustConfig started = config;
        if (started != null && started.attributionListener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> started.attributionListener.onAttributionChanged(attribution));
        }
    }

    public static void trackEvent(AdjustEvent event) {
        synchronized (trackedEvents) {
            trackedEvents.add(event);
        }
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
