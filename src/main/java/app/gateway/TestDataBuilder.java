package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.TestDataOuterClass$TestData;

/**
 * Builder seeded with the shared TestData default instance from gateway.v1.
 */
public final class TestDataBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public TestDataBuilder() {
      super(TestDataOuterClass$TestData.DEFAULT_INSTANCE);
   }
}
