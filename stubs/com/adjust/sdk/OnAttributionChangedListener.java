package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's attribution listener (com.adjust.sdk, not served here): told each
 * attribution the SDK reports.
 */
public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
