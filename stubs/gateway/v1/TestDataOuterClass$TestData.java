package gateway.v1;

/**
 * Stand-in for the Unity Ads SDK's generated protobuf-lite message
 * gateway.v1.TestDataOuterClass.TestData (not served here): no fields, only the DEFAULT_INSTANCE
 * that the app.gateway builders are seeded with.
 */
public final class TestDataOuterClass$TestData extends GatewayMessage {
    public static final TestDataOuterClass$TestData DEFAULT_INSTANCE;

    static {
        TestDataOuterClass$TestData instance = new TestDataOuterClass$TestData();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TestDataOuterClass$TestData.class, instance);
    }

    private TestDataOuterClass$TestData() {
    }

    @Override
    protected GatewayMessage newInstance() {
        return new TestDataOuterClass$TestData();
    }

    @Override
    protected GatewayMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
