/*
 * Builder for the AdDataRefreshRequest protocol buffer message; it starts from that message type's
 * shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdDataRefreshRequestOuterClass$AdDataRefreshRequest;

public final class AdDataRefreshRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AdDataRefreshRequestBuilder() {
      super(AdDataRefreshRequestOuterClass$AdDataRefreshRequest.DEFAULT_INSTANCE);
   }
}
