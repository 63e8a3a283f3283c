package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticTag;

/**
 * Builder seeded with the shared DiagnosticTag default instance from gateway.v1.
 */
public final class DiagnosticTagBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public DiagnosticTagBuilder() {
      super(DiagnosticEventRequestOuterClass$DiagnosticTag.DEFAULT_INSTANCE);
   }
}
