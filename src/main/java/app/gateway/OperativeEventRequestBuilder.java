/*
 * Builder for the OperativeEventRequest protocol buffer message; it starts from that message
 * type's shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.OperativeEventRequestOuterClass$OperativeEventRequest;

public final class OperativeEventRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public OperativeEventRequestBuilder() {
      super(OperativeEventRequestOuterClass$OperativeEventRequest.DEFAULT_INSTANCE);
   }
}
