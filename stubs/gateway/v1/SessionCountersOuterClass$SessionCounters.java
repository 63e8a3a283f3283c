package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.SessionCountersOuterClass.SessionCounters (not served here): no fields, only the
 * DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class SessionCountersOuterClass$SessionCounters extends GatewayMessage {
    public static final SessionCountersOuterClass$SessionCounters DEFAULT_INSTANCE;

    static {
        SessionCountersOuterClass$SessionCounters instance = new SessionCountersOuterClass$SessionCounters();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SessionCountersOuterClass$SessionCounters.class, instance);
    }

    private SessionCountersOuterClass$SessionCounters() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new SessionCountersOuterClass$SessionCounters();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
