package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.AdResponseOuterClass$AdResponse;

/**
 * Builder seeded with the shared AdResponse default instance from gateway.v1.
 */
public final class AdResponseBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public AdResponseBuilder() {
      super(AdResponseOuterClass$AdResponse.DEFAULT_INSTANCE);
   }
}
