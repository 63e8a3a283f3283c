package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.TimestampsOuterClass$Timestamps;

/**
 * Builder seeded with the shared Timestamps default instance from gateway.v1.
 */
public final class TimestampsBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public TimestampsBuilder() {
      super(TimestampsOuterClass$Timestamps.DEFAULT_INSTANCE);
   }
}
