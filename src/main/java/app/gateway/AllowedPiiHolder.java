/*
 * Wraps one AllowedPiiBuilder in a public final field set at construction.
 */
package app.gateway;

public final class AllowedPiiHolder {
   public final AllowedPiiBuilder builder;

   public AllowedPiiHolder(AllowedPiiBuilder builder) {
      super();
      this.builder = builder;
   }
}
