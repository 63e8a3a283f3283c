/*
 * Builder for the Pii protocol buffer message, starting from that message's default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.PiiOuterClass$Pii;

public final class PiiBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public PiiBuilder() {
      super(PiiOuterClass$Pii.DEFAULT_INSTANCE);
   }
}
