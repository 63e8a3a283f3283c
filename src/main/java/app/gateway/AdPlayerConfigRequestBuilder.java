package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest;

/**
 * Builder seeded with the shared AdPlayerConfigRequest default instance from gateway.v1.
 */
public final class AdPlayerConfigRequestBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public AdPlayerConfigRequestBuilder() {
      super(AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest.DEFAULT_INSTANCE);
   }
}
