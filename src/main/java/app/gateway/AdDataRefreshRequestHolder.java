/*
 * Wraps one AdDataRefreshRequestBuilder in a public final field that is set once, at construction.
 */
package app.gateway;

public final class AdDataRefreshRequestHolder {
   public final AdDataRefreshRequestBuilder builder;

   public AdDataRefreshRequestHolder(AdDataRefreshRequestBuilder builder) {
      super();
      this.builder = builder;
   }
}
