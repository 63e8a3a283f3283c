/*
 * Builder for the RequestTimeoutPolicy message from the native configuration schema; it starts
 * from that message's default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

public final class RequestTimeoutPolicyBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RequestTimeoutPolicyBuilder() {
      super(NativeConfigurationOuterClass$RequestTimeoutPolicy.DEFAULT_INSTANCE);
   }
}
