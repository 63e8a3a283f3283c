/*
 * Builder for the Error protocol buffer message, which starts from that message's default
 * instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.ErrorOuterClass$Error;

public final class ErrorBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ErrorBuilder() {
      super(ErrorOuterClass$Error.DEFAULT_INSTANCE);
   }
}
