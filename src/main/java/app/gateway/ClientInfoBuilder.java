package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.ClientInfoOuterClass$ClientInfo;

/**
 * Builder seeded with the shared ClientInfo default instance from gateway.v1.
 */
public final class ClientInfoBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public ClientInfoBuilder() {
      super(ClientInfoOuterClass$ClientInfo.DEFAULT_INSTANCE);
   }
}
