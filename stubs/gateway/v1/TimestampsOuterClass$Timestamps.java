package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.TimestampsOuterClass.Timestamps (not served here): no fields, only the
 * DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class TimestampsOuterClass$Timestamps extends GatewayMessage {
    public static final TimestampsOuterClass$Timestamps DEFAULT_INSTANCE;

    static {
        TimestampsOuterClass$Timestamps instance = new TimestampsOuterClass$Timestamps();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TimestampsOuterClass$Timestamps.class, instance);
    }

    private TimestampsOuterClass$Timestamps() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new TimestampsOuterClass$Timestamps();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
