package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.OperativeEventRequestOuterClass.OperativeEventRequest (not served here): no fields,
 * only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class OperativeEventRequestOuterClass$OperativeEventRequest extends GatewayMessage {
    public static final OperativeEventRequestOuterClass$OperativeEventRequest DEFAULT_INSTANCE;

    static {
        OperativeEventRequestOuterClass$OperativeEventRequest instance = new OperativeEventRequestOuterClass$OperativeEventRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(OperativeEventRequestOuterClass$OperativeEventRequest.class, instance);
    }

    private OperativeEventRequestOuterClass$OperativeEventRequest() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new OperativeEventRequestOuterClass$OperativeEventRequest();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
