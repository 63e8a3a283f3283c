package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest (not served here): no fields,
 * only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest extends GatewayMessage {
    public static final AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest DEFAULT_INSTANCE;

    static {
        AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest instance = new AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest.class, instance);
    }

    private AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
