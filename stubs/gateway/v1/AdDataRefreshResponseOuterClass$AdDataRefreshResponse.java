package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.AdDataRefreshResponseOuterClass.AdDataRefreshResponse (not served here): no fields,
 * only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class AdDataRefreshResponseOuterClass$AdDataRefreshResponse extends GatewayMessage {
    public static final AdDataRefreshResponseOuterClass$AdDataRefreshResponse DEFAULT_INSTANCE;

    static {
        AdDataRefreshResponseOuterClass$AdDataRefreshResponse instance = new AdDataRefreshResponseOuterClass$AdDataRefreshResponse();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AdDataRefreshResponseOuterClass$AdDataRefreshResponse.class, instance);
    }

    private AdDataRefreshResponseOuterClass$AdDataRefreshResponse() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new AdDataRefreshResponseOuterClass$AdDataRefreshResponse();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
