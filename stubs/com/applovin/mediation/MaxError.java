package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (com.applovin, not served here). An ad error; the stand-in never fails,
 * so none is made by it.
 */
public interface MaxError {
}
