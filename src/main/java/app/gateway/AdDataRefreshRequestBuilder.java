package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.AdDataRefreshRequestOuterClass$AdDataRefreshRequest;

/**
 * Builder seeded with the shared AdDataRefreshRequest default instance from gateway.v1.
 */
public final class AdDataRefreshRequestBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public AdDataRefreshRequestBuilder() {
      super(AdDataRefreshRequestOuterClass$AdDataRefreshRequest.DEFAULT_INSTANCE);
   }
}
