package com.unity3d.services.ads.token;

/**
 * Stand-in for a class of the Unity Ads SDK (com.unity3d, not served here): told when a native
 * token is ready.
 */
public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
