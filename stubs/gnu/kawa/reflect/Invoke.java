// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (no registry serves Kawa 1.x). Invoke.make
// constructs the class named by its first argument from the others. The one reflective lookup of
// the stand-ins is here: the public member of a name that takes the arguments, numbers, booleans
// and text converted to its parameter types; callMethod serves the YAIL runtime with it.
package gnu.kawa.reflect;

import gnu.expr.ModuleBody;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;

public class Invoke extends Procedure {
   public static final Invoke make = new Invoke();
   private static final Object NO_MATCH = new Object();

   @Override
   public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      Object[] params = Arrays.copyOfRange(args, 1, args.length);
      Object[] converted = new Object[params.length];
      Constructor<?> constructor = (Constructor<?>)find(type.getConstructors(), type.getName(), params, converted);
      try {
         return constructor.newInstance(converted);
      } catch (InvocationTargetException exception) {
         throw exception.getCause();
      }
   }

   /**
    * Calls target's public method called name with args. A void method gives Values.empty. What
    * the method throws reaches the caller unwrapped.
    */
   public static Object callMethod(Object target, String name, Object[] args) {
      Object[] converted = new Object[args.length];
      Method method = (Method)find(target.getClass().getMethods(), name, args, converted);
      try {
         Object result = method.invoke(target, converted);
         return method.getReturnType() == void.class ? Values.empty : result instanceof Boolean ? Boolean.valueOf((Boolean)result) : result;
      } catch (InvocationTargetException exception) {
         throw ModuleBody.rethrow(exception.getCause());
      } catch (ReflectiveOperationException exception) {
         throw ModuleBody.rethrow(exception);
      }
   }

   private static Executable find(Executable[] members, String name, Object[] args, Object[] converted) {
      search:
      for (Executable member : members) {
         if (!member.getName().equals(name) || member.getParameterCount() != args.length) {
            continue;
         }
         Class<?>[] types = member.getParameterTypes();
         for (int i = 0; i < args.length; i++) {
            converted[i] = convert(types[i], args[i]);
            if (converted[i] == NO_MATCH) {
               continue search;
            }
         }
         return member;
      }
      throw new IllegalArgumentException("no public " + name + " takes the arguments " + Arrays.toString(args));
   }

   private static Object convert(Class<?> type, Object value) {
      Class<?> boxed = MethodType.methodType(type).wrap().returnType();
      if (value == null) {
         return type.isPrimitive() ? NO_MATCH : null;
      } else if (boxed.isInstance(value)) {
         return value;
      } else if (type == String.class && (value instanceof CharSequence || value instanceof Number || value instanceof Boolean)) {
         return value.toString();
      } else if (!Number.class.isAssignableFrom(boxed) || !(value instanceof Number || value instanceof CharSequence)) {
         return NO_MATCH;
      }
      try {
         BigDecimal number = new BigDecimal(value.toString().trim());
         return boxed == Integer.class ? (Object)number.intValue() : boxed == Long.class ? (Object)number.longValue()
               : boxed == Float.class ? (Object)number.floatValue() : boxed == Double.class ? (Object)number.doubleValue() : NO_MATCH;
      } catch (NumberFormatException notNumber) {
         return NO_MATCH;
      }
   }
}
