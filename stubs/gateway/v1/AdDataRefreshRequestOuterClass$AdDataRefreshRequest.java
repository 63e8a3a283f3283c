package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest (not served here): no fields, only
 * the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class AdDataRefreshRequestOuterClass$AdDataRefreshRequest extends GatewayMessage {
    public static final AdDataRefreshRequestOuterClass$AdDataRefreshRequest DEFAULT_INSTANCE;

    static {
        AdDataRefreshRequestOuterClass$AdDataRefreshRequest instance = new AdDataRefreshRequestOuterClass$AdDataRefreshRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AdDataRefreshRequestOuterClass$AdDataRefreshRequest.class, instance);
    }

    private AdDataRefreshRequestOuterClass$AdDataRefreshRequest() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new AdDataRefreshRequestOuterClass$AdDataRefreshRequest();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
