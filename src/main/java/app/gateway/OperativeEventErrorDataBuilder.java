/*
 * Builder for the OperativeEventErrorData protocol buffer message; it starts from that message
 * type's shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.OperativeEventRequestOuterClass$OperativeEventErrorData;

public final class OperativeEventErrorDataBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public OperativeEventErrorDataBuilder() {
      super(OperativeEventRequestOuterClass$OperativeEventErrorData.DEFAULT_INSTANCE);
   }
}
