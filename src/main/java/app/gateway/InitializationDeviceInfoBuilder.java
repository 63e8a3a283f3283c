/*
 * Builder for the InitializationDeviceInfo protocol buffer message; it starts from that message
 * type's shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.InitializationRequestOuterClass$InitializationDeviceInfo;

public final class InitializationDeviceInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public InitializationDeviceInfoBuilder() {
      super(InitializationRequestOuterClass$InitializationDeviceInfo.DEFAULT_INSTANCE);
   }
}
