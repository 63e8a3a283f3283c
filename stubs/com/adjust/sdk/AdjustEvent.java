package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's event (com.adjust.sdk, not served here): an event token with an
 * optional revenue, kept as given.
 */
public final class AdjustEvent {
    public final String eventToken;
    public Double revenue;
    public String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }
}
