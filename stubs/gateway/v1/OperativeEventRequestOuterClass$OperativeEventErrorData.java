package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.OperativeEventRequestOuterClass.OperativeEventErrorData (not served here): no fields,
 * only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class OperativeEventRequestOuterClass$OperativeEventErrorData extends GatewayMessage {
    public static final OperativeEventRequestOuterClass$OperativeEventErrorData DEFAULT_INSTANCE;

    static {
        OperativeEventRequestOuterClass$OperativeEventErrorData instance = new OperativeEventRequestOuterClass$OperativeEventErrorData();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(OperativeEventRequestOuterClass$OperativeEventErrorData.class, instance);
    }

    private OperativeEventRequestOuterClass$OperativeEventErrorData() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new OperativeEventRequestOuterClass$OperativeEventErrorData();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
