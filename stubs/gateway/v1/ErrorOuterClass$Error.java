package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message gateway.v1.ErrorOuterClass.Error
 * (not served here): no fields, only the DEFAULT_INSTANCE that the app.gateway builders are seeded
 * with.
 */
public final class ErrorOuterClass$Error extends GatewayMessage {
    public static final ErrorOuterClass$Error DEFAULT_INSTANCE;

    static {
        ErrorOuterClass$Error instance = new ErrorOuterClass$Error();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ErrorOuterClass$Error.class, instance);
    }

    private ErrorOuterClass$Error() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new ErrorOuterClass$Error();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
