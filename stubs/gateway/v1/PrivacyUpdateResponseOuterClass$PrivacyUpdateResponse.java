package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.PrivacyUpdateResponseOuterClass.PrivacyUpdateResponse (not served here): no fields,
 * only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse extends GatewayMessage {
    public static final PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse DEFAULT_INSTANCE;

    static {
        PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse instance = new PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse.class, instance);
    }

    private PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
