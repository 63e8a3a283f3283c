/*
 * Builder for the InitializationResponse protocol buffer message; it starts from that message
 * type's shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.InitializationResponseOuterClass$InitializationResponse;

public final class InitializationResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public InitializationResponseBuilder() {
      super(InitializationResponseOuterClass$InitializationResponse.DEFAULT_INSTANCE);
   }
}
