/*
 * Creates instances through a stored static method, passing the requested class and Object.class.
 * The call happens only after SharedUtils.checkInstantiable(type) has returned, and the method's
 * result is returned unchanged.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util.SharedUtils;

public final class ClassArgStaticInvoker extends SharedUtils {
   public final Method method;

   public ClassArgStaticInvoker(Method method) {
      super();
      this.method = method;
   }

   @Override
   public final Object instantiate(Class type) throws IllegalAccessException, InvocationTargetException {
      SharedUtils.checkInstantiable(type);
      return this.method.invoke((Object)null, type, Object.class);
   }
}
