/*
 * Builder for the ClientInfo protocol buffer message, which starts from that message's default
 * instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.ClientInfoOuterClass$ClientInfo;

public final class ClientInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ClientInfoBuilder() {
      super(ClientInfoOuterClass$ClientInfo.DEFAULT_INSTANCE);
   }
}
