package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse;

/**
 * Builder seeded with the shared PrivacyUpdateResponse default instance from gateway.v1.
 */
public final class PrivacyUpdateResponseBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public PrivacyUpdateResponseBuilder() {
      super(PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse.DEFAULT_INSTANCE);
   }
}
