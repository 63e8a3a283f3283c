/*
 * Builder for the AdDataRefreshResponse protocol buffer message; it starts from that message
 * type's shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdDataRefreshResponseOuterClass$AdDataRefreshResponse;

public final class AdDataRefreshResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AdDataRefreshResponseBuilder() {
      super(AdDataRefreshResponseOuterClass$AdDataRefreshResponse.DEFAULT_INSTANCE);
   }
}
