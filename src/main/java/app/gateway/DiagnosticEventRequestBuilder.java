package app.gateway;

import com.google.protobuf.k2_2;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventRequest;

/**
 * Builder seeded with the shared DiagnosticEventRequest default instance from gateway.v1.
 */
public final class DiagnosticEventRequestBuilder extends com.google.protobuf.x0_2 implements k2_2 {
   public DiagnosticEventRequestBuilder() {
      super(DiagnosticEventRequestOuterClass$DiagnosticEventRequest.DEFAULT_INSTANCE);
   }
}
