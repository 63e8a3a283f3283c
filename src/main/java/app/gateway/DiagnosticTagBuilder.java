/*
 * Builder for the DiagnosticTag message, nested in the diagnostic event request schema, starting
 * from its default instance.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticTag;

public final class DiagnosticTagBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public DiagnosticTagBuilder() {
      super(DiagnosticEventRequestOuterClass$DiagnosticTag.DEFAULT_INSTANCE);
   }
}
