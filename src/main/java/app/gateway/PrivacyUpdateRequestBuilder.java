package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest;

/**
 * Builder seeded with the shared PrivacyUpdateRequest default instance from gateway.v1.
 */
public final class PrivacyUpdateRequestBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public PrivacyUpdateRequestBuilder() {
      super(PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest.DEFAULT_INSTANCE);
   }
}
