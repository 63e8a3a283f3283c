package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.AdResponseOuterClass.AdResponse (not served here): no fields, only the
 * DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class AdResponseOuterClass$AdResponse extends GatewayMessage {
    public static final AdResponseOuterClass$AdResponse DEFAULT_INSTANCE;

    static {
        AdResponseOuterClass$AdResponse instance = new AdResponseOuterClass$AdResponse();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AdResponseOuterClass$AdResponse.class, instance);
    }

    private AdResponseOuterClass$AdResponse() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new AdResponseOuterClass$AdResponse();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
