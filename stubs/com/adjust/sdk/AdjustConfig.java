package com.adjust.sdk;

import android.content.Context;

/**
 * Stand-in for the Adjust SDK's start configuration (com.adjust.sdk, not served here): the app
 * token, the environment and the attribution listener, kept as given.
 */
public final class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final String appToken;
    public final String environment;
    OnAttributionChangedListener attributionListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.attributionListener = listener;
    }
}
