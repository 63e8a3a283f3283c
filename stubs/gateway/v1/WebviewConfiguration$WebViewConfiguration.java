package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.WebviewConfiguration.WebViewConfiguration (not served here): no fields, only the
 * DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class WebviewConfiguration$WebViewConfiguration extends GatewayMessage {
    public static final WebviewConfiguration$WebViewConfiguration DEFAULT_INSTANCE;

    static {
        WebviewConfiguration$WebViewConfiguration instance = new WebviewConfiguration$WebViewConfiguration();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(WebviewConfiguration$WebViewConfiguration.class, instance);
    }

    private WebviewConfiguration$WebViewConfiguration() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new WebviewConfiguration$WebViewConfiguration();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
