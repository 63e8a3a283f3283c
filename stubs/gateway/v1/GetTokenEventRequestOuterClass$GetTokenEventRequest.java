package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.GetTokenEventRequestOuterClass.GetTokenEventRequest (not served here): no fields, only
 * the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class GetTokenEventRequestOuterClass$GetTokenEventRequest extends GatewayMessage {
    public static final GetTokenEventRequestOuterClass$GetTokenEventRequest DEFAULT_INSTANCE;

    static {
        GetTokenEventRequestOuterClass$GetTokenEventRequest instance = new GetTokenEventRequestOuterClass$GetTokenEventRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(GetTokenEventRequestOuterClass$GetTokenEventRequest.class, instance);
    }

    private GetTokenEventRequestOuterClass$GetTokenEventRequest() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new GetTokenEventRequestOuterClass$GetTokenEventRequest();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
