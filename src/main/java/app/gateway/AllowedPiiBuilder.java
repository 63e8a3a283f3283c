package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.AllowedPiiOuterClass$AllowedPii;

/**
 * Builder seeded with the shared AllowedPii default instance from gateway.v1.
 */
public final class AllowedPiiBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public AllowedPiiBuilder() {
      super(AllowedPiiOuterClass$AllowedPii.DEFAULT_INSTANCE);
   }
}
