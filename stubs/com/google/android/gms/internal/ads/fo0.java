package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Stand-in for a class of the Google Mobile Ads SDK internals (com.google.android.gms.internal.ads,
 * not served here): a value that carries a JSON object (d).
 */
public class fo0 {
    public JSONObject d;

    public fo0(JSONObject d) {
        this.d = d;
    }
}
