/*
 * Builder for the InitializationRequest protocol buffer message; it starts from that message
 * type's shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.InitializationRequestOuterClass$InitializationRequest;

public final class InitializationRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public InitializationRequestBuilder() {
      super(InitializationRequestOuterClass$InitializationRequest.DEFAULT_INSTANCE);
   }
}
