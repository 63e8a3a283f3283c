/*
 * Builder for the GetTokenEventRequest protocol buffer message; it starts from that message type's
 * shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.GetTokenEventRequestOuterClass$GetTokenEventRequest;

public final class GetTokenEventRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public GetTokenEventRequestBuilder() {
      super(GetTokenEventRequestOuterClass$GetTokenEventRequest.DEFAULT_INSTANCE);
   }
}
