package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest (not served here): no fields, only
 * the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest extends GatewayMessage {
    public static final PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest DEFAULT_INSTANCE;

    static {
        PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest instance = new PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest.class, instance);
    }

    private PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
