package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.InitializationRequestOuterClass$InitializationRequest;

/**
 * Builder seeded with the shared InitializationRequest default instance from gateway.v1.
 */
public final class InitializationRequestBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public InitializationRequestBuilder() {
      super(InitializationRequestOuterClass$InitializationRequest.DEFAULT_INSTANCE);
   }
}
