/*
 * Builder for the SessionCounters protocol buffer message; it starts from that message type's
 * default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.SessionCountersOuterClass$SessionCounters;

public final class SessionCountersBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SessionCountersBuilder() {
      super(SessionCountersOuterClass$SessionCounters.DEFAULT_INSTANCE);
   }
}
