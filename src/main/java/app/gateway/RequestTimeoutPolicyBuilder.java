package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

/**
 * Builder seeded with the shared RequestTimeoutPolicy default instance from gateway.v1.
 */
public final class RequestTimeoutPolicyBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public RequestTimeoutPolicyBuilder() {
      super(NativeConfigurationOuterClass$RequestTimeoutPolicy.DEFAULT_INSTANCE);
   }
}
