package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.AdDataRefreshResponseOuterClass$AdDataRefreshResponse;

/**
 * Builder seeded with the shared AdDataRefreshResponse default instance from gateway.v1.
 */
public final class AdDataRefreshResponseBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public AdDataRefreshResponseBuilder() {
      super(AdDataRefreshResponseOuterClass$AdDataRefreshResponse.DEFAULT_INSTANCE);
   }
}
