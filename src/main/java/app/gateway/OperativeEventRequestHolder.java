/*
 * Wraps one OperativeEventRequestBuilder in a public final field that is set once, at
 * construction.
 */
package app.gateway;

public final class OperativeEventRequestHolder {
   public final OperativeEventRequestBuilder builder;

   public OperativeEventRequestHolder(OperativeEventRequestBuilder builder) {
      super();
      this.builder = builder;
   }
}
