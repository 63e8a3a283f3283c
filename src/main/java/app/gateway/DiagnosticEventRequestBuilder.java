/*
 * Builder for the DiagnosticEventRequest protocol buffer message; it starts from that message
 * type's shared default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventRequest;

public final class DiagnosticEventRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public DiagnosticEventRequestBuilder() {
      super(DiagnosticEventRequestOuterClass$DiagnosticEventRequest.DEFAULT_INSTANCE);
   }
}
