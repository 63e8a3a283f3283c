/*
 * Wraps one AdRequestBuilder in a public final field set at construction.
 */
package app.gateway;

public final class AdRequestHolder {
   public final AdRequestBuilder builder;

   public AdRequestHolder(AdRequestBuilder builder) {
      super();
      this.builder = builder;
   }
}
