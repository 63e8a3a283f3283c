package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.CampaignStateOuterClass$CampaignState;

/**
 * Builder seeded with the shared CampaignState default instance from gateway.v1.
 */
public final class CampaignStateBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public CampaignStateBuilder() {
      super(CampaignStateOuterClass$CampaignState.DEFAULT_INSTANCE);
   }
}
