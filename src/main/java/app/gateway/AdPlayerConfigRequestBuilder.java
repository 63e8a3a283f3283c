/*
 * Builder for the AdPlayerConfigRequest protocol buffer message; it starts from that message
 * type's shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest;

public final class AdPlayerConfigRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AdPlayerConfigRequestBuilder() {
      super(AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest.DEFAULT_INSTANCE);
   }
}
