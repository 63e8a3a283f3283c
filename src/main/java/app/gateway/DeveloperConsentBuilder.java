package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsent;

/**
 * Builder seeded with the shared DeveloperConsent default instance from gateway.v1.
 */
public final class DeveloperConsentBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public DeveloperConsentBuilder() {
      super(DeveloperConsentOuterClass$DeveloperConsent.DEFAULT_INSTANCE);
   }
}
