package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.GetTokenEventRequestOuterClass$GetTokenEventRequest;

/**
 * Builder seeded with the shared GetTokenEventRequest default instance from gateway.v1.
 */
public final class GetTokenEventRequestBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public GetTokenEventRequestBuilder() {
      super(GetTokenEventRequestOuterClass$GetTokenEventRequest.DEFAULT_INSTANCE);
   }
}
