package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticTag (not served here): no fields, only the
 * DEFAULT_INSTANCE that the app.gateway builders are seeded with.
 */
public final class DiagnosticEventRequestOuterClass$DiagnosticTag extends GatewayMessage {
    public static final DiagnosticEventRequestOuterClass$DiagnosticTag DEFAULT_INSTANCE;

    static {
        DiagnosticEventRequestOuterClass$DiagnosticTag instance = new DiagnosticEventRequestOuterClass$DiagnosticTag();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DiagnosticEventRequestOuterClass$DiagnosticTag.class, instance);
    }

    private DiagnosticEventRequestOuterClass$DiagnosticTag() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new DiagnosticEventRequestOuterClass$DiagnosticTag();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
