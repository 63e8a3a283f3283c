package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.NativeConfigurationOuterClass.RequestTimeoutPolicy (not served here): no fields, only
 * the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class NativeConfigurationOuterClass$RequestTimeoutPolicy extends GatewayMessage {
    public static final NativeConfigurationOuterClass$RequestTimeoutPolicy DEFAULT_INSTANCE;

    static {
        NativeConfigurationOuterClass$RequestTimeoutPolicy instance = new NativeConfigurationOuterClass$RequestTimeoutPolicy();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(NativeConfigurationOuterClass$RequestTimeoutPolicy.class, instance);
    }

    private NativeConfigurationOuterClass$RequestTimeoutPolicy() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new NativeConfigurationOuterClass$RequestTimeoutPolicy();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
