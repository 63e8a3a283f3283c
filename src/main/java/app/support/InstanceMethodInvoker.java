/*
 * Creates instances by calling a stored method on a fixed receiver, with the requested class as
 * its one argument, once SharedUtils.checkInstantiable(type) has returned. Exceptions thrown by
 * that method arrive wrapped in InvocationTargetException.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util.SharedUtils;

public final class InstanceMethodInvoker extends SharedUtils {
   public final Method method;
   public final Object receiver;

   public InstanceMethodInvoker(Object receiver, Method method) {
      super();
      this.method = method;
      this.receiver = receiver;
   }

   @Override
   public final Object instantiate(Class type) throws IllegalAccessException, InvocationTargetException {
      SharedUtils.checkInstantiable(type);
      return this.method.invoke(this.receiver, type);
   }
}
