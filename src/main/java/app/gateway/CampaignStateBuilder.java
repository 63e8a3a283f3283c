/*
 * Builder for the CampaignState protocol buffer message; it starts from that message type's
 * default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.CampaignStateOuterClass$CampaignState;

public final class CampaignStateBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public CampaignStateBuilder() {
      super(CampaignStateOuterClass$CampaignState.DEFAULT_INSTANCE);
   }
}
