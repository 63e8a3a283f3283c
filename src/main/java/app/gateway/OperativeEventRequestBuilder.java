package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.OperativeEventRequestOuterClass$OperativeEventRequest;

/**
 * Builder seeded with the shared OperativeEventRequest default instance from gateway.v1.
 */
public final class OperativeEventRequestBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public OperativeEventRequestBuilder() {
      super(OperativeEventRequestOuterClass$OperativeEventRequest.DEFAULT_INSTANCE);
   }
}
