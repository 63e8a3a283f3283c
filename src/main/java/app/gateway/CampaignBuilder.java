/*
 * Builder for the Campaign message; it starts from its default instance and is typed as
 * CampaignOrBuilder.
 */
package app.gateway;

import gateway.v1.CampaignStateOuterClass$Campaign;

public final class CampaignBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements CampaignOrBuilder {
   public CampaignBuilder() {
      super(CampaignStateOuterClass$Campaign.DEFAULT_INSTANCE);
   }
}
