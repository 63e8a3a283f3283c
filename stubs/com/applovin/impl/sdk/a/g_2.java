package com.applovin.impl.sdk.a;

/**
 * Stand-in for a class of the AppLovin SDK internals (com.applovin.impl, not served here): w(...)
 * passes a flag on (nothing to do here).
 */
public class g_2 {
    public static void w(g_2 target, boolean enabled) {
    }
}
