/*
 * Builder for the AdResponse protocol buffer message, which starts from that message's default
 * instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdResponseOuterClass$AdResponse;

public final class AdResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AdResponseBuilder() {
      super(AdResponseOuterClass$AdResponse.DEFAULT_INSTANCE);
   }
}
