/*
 * Builder for the TestData protocol buffer message, which starts from that message's default
 * instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.TestDataOuterClass$TestData;

public final class TestDataBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TestDataBuilder() {
      super(TestDataOuterClass$TestData.DEFAULT_INSTANCE);
   }
}
