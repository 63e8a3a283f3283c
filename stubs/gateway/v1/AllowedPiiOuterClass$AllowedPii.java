package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.AllowedPiiOuterClass.AllowedPii (not served here): no fields, only the
 * DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class AllowedPiiOuterClass$AllowedPii extends GatewayMessage {
    public static final AllowedPiiOuterClass$AllowedPii DEFAULT_INSTANCE;

    static {
        AllowedPiiOuterClass$AllowedPii instance = new AllowedPiiOuterClass$AllowedPii();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AllowedPiiOuterClass$AllowedPii.class, instance);
    }

    private AllowedPiiOuterClass$AllowedPii() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new AllowedPiiOuterClass$AllowedPii();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
