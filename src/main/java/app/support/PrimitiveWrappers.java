/*
 * Holds two read-only lookup tables, one mapping each primitive class, void included, to its
 * wrapper class, and one mapping back. Example: int.class maps to Integer.class, and Integer.class
 * maps back to int.class.
 */
package app.support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PrimitiveWrappers {
   public static final Map wrapperByPrimitive;
   public static final Map primitiveByWrapper;

   static {
      // A capacity of 16 with the default 0.75 load factor holds 12 entries, so the nine pairs fit
      // without a resize.
      HashMap toWrapper = new HashMap(16);
      HashMap toPrimitive = new HashMap(16);
      toWrapper.put(Boolean.TYPE, Boolean.class);
      toPrimitive.put(Boolean.class, Boolean.TYPE);
      toWrapper.put(Byte.TYPE, Byte.class);
      toPrimitive.put(Byte.class, Byte.TYPE);
      toWrapper.put(Character.TYPE, Character.class);
      toPrimitive.put(Character.class, Character.TYPE);
      toWrapper.put(Double.TYPE, Double.class);
      toPrimitive.put(Double.class, Double.TYPE);
      toWrapper.put(Float.TYPE, Float.class);
      toPrimitive.put(Float.class, Float.TYPE);
      toWrapper.put(Integer.TYPE, Integer.class);
      toPrimitive.put(Integer.class, Integer.TYPE);
      toWrapper.put(Long.TYPE, Long.class);
      toPrimitive.put(Long.class, Long.TYPE);
      toWrapper.put(Short.TYPE, Short.class);
      toPrimitive.put(Short.class, Short.TYPE);
      toWrapper.put(Void.TYPE, Void.class);
      toPrimitive.put(Void.class, Void.TYPE);
      // Only unmodifiable views are stored, and the backing maps are local, so the tables cannot
      // change after class initialization.
      wrapperByPrimitive = Collections.unmodifiableMap(toWrapper);
      primitiveByWrapper = Collections.unmodifiableMap(toPrimitive);
   }
}
