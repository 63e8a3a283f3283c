package cn.thinkingdata.android;

/**
 * Stand-in for an internal callback of the ThinkingData SDK (cn.thinkingdata, not served here):
 * something run once for an SDK instance.
 */
public interface j_2 {
    void process(ThinkingAnalyticsSDK instance);
}
