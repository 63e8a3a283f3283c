package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.CampaignStateOuterClass.Campaign (not served here): no fields, only the
 * DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class CampaignStateOuterClass$Campaign extends GatewayMessage {
    public static final CampaignStateOuterClass$Campaign DEFAULT_INSTANCE;

    static {
        CampaignStateOuterClass$Campaign instance = new CampaignStateOuterClass$Campaign();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CampaignStateOuterClass$Campaign.class, instance);
    }

    private CampaignStateOuterClass$Campaign() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new CampaignStateOuterClass$Campaign();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
