package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.ClientInfoOuterClass.ClientInfo (not served here): no fields, only the
 * DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class ClientInfoOuterClass$ClientInfo extends GatewayMessage {
    public static final ClientInfoOuterClass$ClientInfo DEFAULT_INSTANCE;

    static {
        ClientInfoOuterClass$ClientInfo instance = new ClientInfoOuterClass$ClientInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ClientInfoOuterClass$ClientInfo.class, instance);
    }

    private ClientInfoOuterClass$ClientInfo() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new ClientInfoOuterClass$ClientInfo();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
