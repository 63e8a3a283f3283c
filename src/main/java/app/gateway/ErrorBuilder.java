package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.ErrorOuterClass$Error;

/**
 * Builder seeded with the shared Error default instance from gateway.v1.
 */
public final class ErrorBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public ErrorBuilder() {
      super(ErrorOuterClass$Error.DEFAULT_INSTANCE);
   }
}
