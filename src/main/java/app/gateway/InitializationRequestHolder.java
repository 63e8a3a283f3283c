/*
 * Wraps one InitializationRequestBuilder in a public final field that is set once, at
 * construction.
 */
package app.gateway;

public final class InitializationRequestHolder {
   public final InitializationRequestBuilder builder;

   public InitializationRequestHolder(InitializationRequestBuilder builder) {
      super();
      this.builder = builder;
   }
}
