package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.SessionCountersOuterClass$SessionCounters;

/**
 * Builder seeded with the shared SessionCounters default instance from gateway.v1.
 */
public final class SessionCountersBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public SessionCountersBuilder() {
      super(SessionCountersOuterClass$SessionCounters.DEFAULT_INSTANCE);
   }
}
