package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.InitializationRequestOuterClass$InitializationDeviceInfo;

/**
 * Builder seeded with the shared InitializationDeviceInfo default instance from gateway.v1.
 */
public final class InitializationDeviceInfoBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public InitializationDeviceInfoBuilder() {
      super(InitializationRequestOuterClass$InitializationDeviceInfo.DEFAULT_INSTANCE);
   }
}
