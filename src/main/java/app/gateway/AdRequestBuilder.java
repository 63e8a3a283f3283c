/*
 * Builder for the AdRequest protocol buffer message, which starts from that message's default
 * instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdRequestOuterClass$AdRequest;

public final class AdRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public AdRequestBuilder() {
      super(AdRequestOuterClass$AdRequest.DEFAULT_INSTANCE);
   }
}
