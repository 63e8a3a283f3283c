package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (com.applovin, not served here). A granted reward (no label, amount 0).
 */
public final class MaxReward {
}
