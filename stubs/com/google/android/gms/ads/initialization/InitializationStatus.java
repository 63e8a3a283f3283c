package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization status (com.google.android.gms.ads, not
 * served here): the adapters' states by class name.
 */
public interface InitializationStatus {
    Map getAdapterStatusMap();
}
