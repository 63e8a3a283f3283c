/*
 * Builder for the AdPlayerConfigResponse protocol buffer message; it starts from that message
 * type's shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse;

public final class AdPlayerConfigResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AdPlayerConfigResponseBuilder() {
      super(AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse.DEFAULT_INSTANCE);
   }
}
