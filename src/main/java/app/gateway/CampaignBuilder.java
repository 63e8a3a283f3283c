package app.gateway;

import gateway.v1.CampaignStateOuterClass$Campaign;

/**
 * Reaches k2_2 only through CampaignOrBuilder, which extends it.
 */
public final class CampaignBuilder extends com.google.protobuf.x0_2 implements CampaignOrBuilder {
   public CampaignBuilder() {
      super(CampaignStateOuterClass$Campaign.DEFAULT_INSTANCE);
   }
}
