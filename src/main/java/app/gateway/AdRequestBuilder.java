package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.AdRequestOuterClass$AdRequest;

/**
 * Builder seeded with the shared AdRequest default instance from gateway.v1.
 */
public final class AdRequestBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public AdRequestBuilder() {
      super(AdRequestOuterClass$AdRequest.DEFAULT_INSTANCE);
   }
}
