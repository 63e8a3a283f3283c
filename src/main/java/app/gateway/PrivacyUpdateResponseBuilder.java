/*
 * Builder for the PrivacyUpdateResponse protocol buffer message; it starts from that message
 * type's shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse;

public final class PrivacyUpdateResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public PrivacyUpdateResponseBuilder() {
      super(PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse.DEFAULT_INSTANCE);
   }
}
