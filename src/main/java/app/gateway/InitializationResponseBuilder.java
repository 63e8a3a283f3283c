package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.InitializationResponseOuterClass$InitializationResponse;

/**
 * Builder seeded with the shared InitializationResponse default instance from gateway.v1.
 */
public final class InitializationResponseBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public InitializationResponseBuilder() {
      super(InitializationResponseOuterClass$InitializationResponse.DEFAULT_INSTANCE);
   }
}
