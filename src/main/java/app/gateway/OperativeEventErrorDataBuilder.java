package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.OperativeEventRequestOuterClass$OperativeEventErrorData;

/**
 * Builder seeded with the shared OperativeEventErrorData default instance from gateway.v1.
 */
public final class OperativeEventErrorDataBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public OperativeEventErrorDataBuilder() {
      super(OperativeEventRequestOuterClass$OperativeEventErrorData.DEFAULT_INSTANCE);
   }
}
