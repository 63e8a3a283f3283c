package com.unity3d.services.ads.token;

/**
 * Stand-in for a class of the Unity Ads SDK (com.unity3d, not served here): keeps the last native
 * token in memory.
 */
public final class InMemoryTokenStorage {
    /** The last token stored, or null. */
    public static volatile String token;

    private InMemoryTokenStorage() {
    }

    public static void a(String value) {
        token = value;
    }
}
