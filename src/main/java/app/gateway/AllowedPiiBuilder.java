/*
 * Builder for the AllowedPii protocol buffer message, which starts from that message's default
 * instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AllowedPiiOuterClass$AllowedPii;

public final class AllowedPiiBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AllowedPiiBuilder() {
      super(AllowedPiiOuterClass$AllowedPii.DEFAULT_INSTANCE);
   }
}
