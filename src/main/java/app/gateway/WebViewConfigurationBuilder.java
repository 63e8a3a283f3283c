package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.WebviewConfiguration$WebViewConfiguration;

/**
 * Builder seeded with the shared WebViewConfiguration default instance from gateway.v1.
 */
public final class WebViewConfigurationBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public WebViewConfigurationBuilder() {
      super(WebviewConfiguration$WebViewConfiguration.DEFAULT_INSTANCE);
   }
}
