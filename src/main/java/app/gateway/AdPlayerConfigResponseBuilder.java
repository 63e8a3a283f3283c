package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse;

/**
 * Builder seeded with the shared AdPlayerConfigResponse default instance from gateway.v1.
 */
public final class AdPlayerConfigResponseBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public AdPlayerConfigResponseBuilder() {
      super(AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse.DEFAULT_INSTANCE);
   }
}
