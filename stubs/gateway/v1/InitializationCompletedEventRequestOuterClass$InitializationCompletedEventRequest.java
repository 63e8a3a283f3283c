package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest (not
 * served here): no fields, only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest extends GatewayMessage {
    public static final InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest DEFAULT_INSTANCE;

    static {
        InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest instance = new InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest.class, instance);
    }

    private InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
