/*
 * Builder for the InitializationCompletedEventRequest protocol buffer message; each new builder
 * starts from that message type's shared default instance, with every field unset.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest;

public final class InitializationCompletedEventRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public InitializationCompletedEventRequestBuilder() {
      super(InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest.DEFAULT_INSTANCE);
   }
}
