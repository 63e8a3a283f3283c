package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for a class of the Unity Ads SDK (com.unity3d, not served here): one call from the ad
 * web view into native code.
 */
public class Invocation {
}
