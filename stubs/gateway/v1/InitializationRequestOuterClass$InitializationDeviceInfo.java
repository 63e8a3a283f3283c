package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.InitializationRequestOuterClass.InitializationDeviceInfo (not served here): no fields,
 * only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class InitializationRequestOuterClass$InitializationDeviceInfo extends GatewayMessage {
    public static final InitializationRequestOuterClass$InitializationDeviceInfo DEFAULT_INSTANCE;

    static {
        InitializationRequestOuterClass$InitializationDeviceInfo instance = new InitializationRequestOuterClass$InitializationDeviceInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(InitializationRequestOuterClass$InitializationDeviceInfo.class, instance);
    }

    private InitializationRequestOuterClass$InitializationDeviceInfo() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new InitializationRequestOuterClass$InitializationDeviceInfo();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
