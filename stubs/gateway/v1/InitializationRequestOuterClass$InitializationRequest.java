package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.InitializationRequestOuterClass.InitializationRequest (not served here): no fields,
 * only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class InitializationRequestOuterClass$InitializationRequest extends GatewayMessage {
    public static final InitializationRequestOuterClass$InitializationRequest DEFAULT_INSTANCE;

    static {
        InitializationRequestOuterClass$InitializationRequest instance = new InitializationRequestOuterClass$InitializationRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(InitializationRequestOuterClass$InitializationRequest.class, instance);
    }

    private InitializationRequestOuterClass$InitializationRequest() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new InitializationRequestOuterClass$InitializationRequest();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
