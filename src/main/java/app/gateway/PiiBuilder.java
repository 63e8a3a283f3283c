package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.PiiOuterClass$Pii;

/**
 * Builder seeded with the shared Pii default instance from gateway.v1.
 */
public final class PiiBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public PiiBuilder() {
      super(PiiOuterClass$Pii.DEFAULT_INSTANCE);
   }
}
