/*
 * Wraps one InitializationCompletedEventRequestBuilder in a public final field that is set once,
 * at construction.
 */
package app.gateway;

public final class InitializationCompletedEventHolder {
   public final InitializationCompletedEventRequestBuilder builder;

   public InitializationCompletedEventHolder(InitializationCompletedEventRequestBuilder builder) {
      super();
      this.builder = builder;
   }
}
