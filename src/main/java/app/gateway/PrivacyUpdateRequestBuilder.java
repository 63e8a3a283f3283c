/*
 * Builder for the PrivacyUpdateRequest protocol buffer message; it starts from that message type's
 * shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest;

public final class PrivacyUpdateRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public PrivacyUpdateRequestBuilder() {
      super(PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest.DEFAULT_INSTANCE);
   }
}
