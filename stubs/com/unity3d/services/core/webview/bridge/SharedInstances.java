package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for a class of the Unity Ads SDK (com.unity3d, not served here): hands an invocation's
 * callback to the web view; there is none here, so it is dropped.
 */
public final class SharedInstances {
    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
    }
}
