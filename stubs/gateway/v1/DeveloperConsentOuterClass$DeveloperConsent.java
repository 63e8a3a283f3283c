package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.DeveloperConsentOuterClass.DeveloperConsent (not served here): no fields, only the
 * DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class DeveloperConsentOuterClass$DeveloperConsent extends GatewayMessage {
    public static final DeveloperConsentOuterClass$DeveloperConsent DEFAULT_INSTANCE;

    static {
        DeveloperConsentOuterClass$DeveloperConsent instance = new DeveloperConsentOuterClass$DeveloperConsent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DeveloperConsentOuterClass$DeveloperConsent.class, instance);
    }

    private DeveloperConsentOuterClass$DeveloperConsent() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new DeveloperConsentOuterClass$DeveloperConsent();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
