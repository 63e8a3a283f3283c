/*
 * Builder for the DeveloperConsent protocol buffer message; it starts from that message type's
 * shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsent;

public final class DeveloperConsentBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public DeveloperConsentBuilder() {
      super(DeveloperConsentOuterClass$DeveloperConsent.DEFAULT_INSTANCE);
   }
}
