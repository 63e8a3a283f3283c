package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's attribution (com.adjust.sdk, not served here): the fields the app
 * reads. The stand-in SDK never attributes, so no instance comes from it.
 */
public class AdjustAttribution {
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String adid;
}
