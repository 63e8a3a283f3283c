/*
 * An instantiate that never creates anything: it always throws UnsupportedOperationException
 * naming the requested type.
 */
package app.support;

import app.util.SharedUtils;

public final class UnsupportedAllocator extends SharedUtils {
   protected UnsupportedAllocator() {
      super(0);
   }

   @Override
   public final Object instantiate(Class type) {
      StringBuilder message = new StringBuilder("Cannot allocate ");
      message.append(type);
      throw new UnsupportedOperationException(message.toString());
   }
}
