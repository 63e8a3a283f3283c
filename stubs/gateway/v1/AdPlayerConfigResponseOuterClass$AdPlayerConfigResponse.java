package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.AdPlayerConfigResponseOuterClass.AdPlayerConfigResponse (not served here): no fields,
 * only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse extends GatewayMessage {
    public static final AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse DEFAULT_INSTANCE;

    static {
        AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse instance = new AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse.class, instance);
    }

    private AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
