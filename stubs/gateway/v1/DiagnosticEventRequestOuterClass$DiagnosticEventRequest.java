package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEventRequest (not served here): no fields,
 * only the DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class DiagnosticEventRequestOuterClass$DiagnosticEventRequest extends GatewayMessage {
    public static final DiagnosticEventRequestOuterClass$DiagnosticEventRequest DEFAULT_INSTANCE;

    static {
        DiagnosticEventRequestOuterClass$DiagnosticEventRequest instance = new DiagnosticEventRequestOuterClass$DiagnosticEventRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DiagnosticEventRequestOuterClass$DiagnosticEventRequest.class, instance);
    }

    private DiagnosticEventRequestOuterClass$DiagnosticEventRequest() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new DiagnosticEventRequestOuterClass$DiagnosticEventRequest();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
