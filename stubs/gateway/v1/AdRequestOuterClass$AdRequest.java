package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.AdRequestOuterClass.AdRequest (not served here): no fields, only the DEFAULT_INSTANCE
 * that the app.gateway builders are seeded with.
 */
public final class AdRequestOuterClass$AdRequest extends GatewayMessage {
    public static final AdRequestOuterClass$AdRequest DEFAULT_INSTANCE;

    static {
        AdRequestOuterClass$AdRequest instance = new AdRequestOuterClass$AdRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AdRequestOuterClass$AdRequest.class, instance);
    }

    private AdRequestOuterClass$AdRequest() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new AdRequestOuterClass$AdRequest();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
