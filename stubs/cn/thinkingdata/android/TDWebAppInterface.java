package cn.thinkingdata.android;

/**
 * Stand-in for the ThinkingData SDK's JavaScript bridge (cn.thinkingdata, not served here): an
 * event from a web page is tracked on the given SDK instance under the name given.
 */
public class TDWebAppInterface {
    public void trackFromH5(String event, ThinkingAnalyticsSDK instance) {
        instance.track(event);
    }
}
