package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest;

/**
 * Builder seeded with the shared InitializationCompletedEventRequest default instance, taken from
 * the gateway.v1 classes.
 */
public final class InitializationCompletedEventRequestBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public InitializationCompletedEventRequestBuilder() {
      super(InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest.DEFAULT_INSTANCE);
   }
}
