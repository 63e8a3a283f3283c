package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.InitializationResponseOuterClass.InitializationResponse (not served here): no fields,
 * only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class InitializationResponseOuterClass$InitializationResponse extends GatewayMessage {
    public static final InitializationResponseOuterClass$InitializationResponse DEFAULT_INSTANCE;

    static {
        InitializationResponseOuterClass$InitializationResponse instance = new InitializationResponseOuterClass$InitializationResponse();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(InitializationResponseOuterClass$InitializationResponse.class, instance);
    }

    private InitializationResponseOuterClass$InitializationResponse() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new InitializationResponseOuterClass$InitializationResponse();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
