package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Adjust SDK entry point (com.adjust.sdk, not served here). Accepts the calls and
 * keeps the tracked events in memory so a test can read them; nothing is sent anywhere.
 */
public final class Adjust {
    /** Every event passed to trackEvent, in order. */
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private Adjust() {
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
