/*
 * Builder for the Timestamps protocol buffer message, which starts from that message's default
 * instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.TimestampsOuterClass$Timestamps;

public final class TimestampsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TimestampsBuilder() {
      super(TimestampsOuterClass$Timestamps.DEFAULT_INSTANCE);
   }
}
