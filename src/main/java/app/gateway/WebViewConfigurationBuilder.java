/*
 * Builder for the WebViewConfiguration protocol buffer message; it starts from that message type's
 * shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.WebviewConfiguration$WebViewConfiguration;

public final class WebViewConfigurationBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public WebViewConfigurationBuilder() {
      super(WebviewConfiguration$WebViewConfiguration.DEFAULT_INSTANCE);
   }
}
