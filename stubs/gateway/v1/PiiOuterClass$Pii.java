package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message gateway.v1.PiiOuterClass.Pii
 * (not served here): no fields, only the DEFAULT_INSTANCE that the app.gateway builders are seeded
 * with.
 */
public final class PiiOuterClass$Pii extends GatewayMessage {
    public static final PiiOuterClass$Pii DEFAULT_INSTANCE;

    static {
        PiiOuterClass$Pii instance = new PiiOuterClass$Pii();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PiiOuterClass$Pii.class, instance);
    }

    private PiiOuterClass$Pii() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new PiiOuterClass$Pii();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
