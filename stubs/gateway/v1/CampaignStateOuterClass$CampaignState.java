package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.CampaignStateOuterClass.CampaignState (not served here): no fields, only the
 * DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class CampaignStateOuterClass$CampaignState extends GatewayMessage {
    public static final CampaignStateOuterClass$CampaignState DEFAULT_INSTANCE;

    static {
        CampaignStateOuterClass$CampaignState instance = new CampaignStateOuterClass$CampaignState();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(CampaignStateOuterClass$CampaignState.class, instance);
    }

    private CampaignStateOuterClass$CampaignState() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new CampaignStateOuterClass$CampaignState();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
