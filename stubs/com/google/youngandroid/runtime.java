// Stand-in for App Inventor's YAIL runtime, com.google.youngandroid.runtime (no registry serves
// App Inventor): the globals, primitives and calls that a compiled screen uses. Components are
// looked up by symbol in the current form's environment, and values are coerced by type symbol
// (text, number, boolean, component, any); a value that cannot be coerced raises YailRuntimeError.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.math.BigDecimal;

public class runtime extends ModuleBody {
   public static final runtime $instance = new runtime();
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St = null;
   public static Object $Stthe$Mnnull$Mnvalue$St = null;
   public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 1, "get-start-value", 0);
   public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 2, "get-property", 8194);
   public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 3, "string-contains", 8194);
   public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 4, "yail-equal?", 8194);
   public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 5, "yail-not", 4097);
   public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 6, "close-screen", 0);
   private static final Object NOT_COERCED = new Object();

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 1:
            return ((Form)$Stthis$Mnform$St).getStartValue();
         case 6:
            ((Form)$Stthis$Mnform$St).finish();
            return Values.empty;
         default:
            return super.apply0(method);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object value) throws Throwable {
      // A value that is not a Boolean throws ClassCastException in this stub, unlike App
      // Inventor's yail-not, which is Scheme's not and gives #f for any value except #f.
      return method.selector == 5 ? !(Boolean)value : super.apply1(method, value);
   }

   @Override
   public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable {
      switch (method.selector) {
         case 2:
            return Invoke.callMethod(component(first), second.toString(), new Object[0]);
         case 3:
            return first.toString().contains(second.toString());
         case 4:
            BigDecimal firstNumber = toNumber(first);
            BigDecimal secondNumber = toNumber(second);
            return firstNumber != null && secondNumber != null ? firstNumber.compareTo(secondNumber) == 0 : IsEqual.apply(first, second);
         default:
            return super.apply2(method, first, second);
      }
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static void initRuntime() {
      setThisForm();
   }

   private static Environment environment(String field) {
      try {
         return (Environment)SlotGet.field.apply2($Stthis$Mnform$St, field);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static Object lookup(String field, Symbol name, Object defaultValue) {
      Environment environment = environment(field);
      return environment.isBound(name) ? environment.get(name) : defaultValue;
   }

   public static Object lookupInCurrentFormEnvironment(Symbol name) {
      return lookup("formEnvironment", name, Boolean.FALSE);
   }

   public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
      return lookup("globalVarEnvironment", name, defaultValue);
   }

   public static void addToCurrentFormEnvironment(Symbol name, Object value) {
      environment("formEnvironment").put(name, value);
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
      environment("globalVarEnvironment").put(name, value);
      return Values.empty;
   }

   /** Builds a component at once on the live form, as $define does for a built screen. */
   public static Object addComponentWithinRepl(Symbol containerName, Object componentType, Symbol componentName, Object initThunk) {
      try {
         Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment(containerName));
         SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
         addToCurrentFormEnvironment(componentName, component);
         if (initThunk != Boolean.FALSE) {
            ((Procedure)initThunk).apply0();
         }
         ((Form)$Stthis$Mnform$St).callInitialize(component);
         return Values.empty;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static Object component(Object nameOrComponent) {
      return nameOrComponent instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol)nameOrComponent) : nameOrComponent;
   }

   private static BigDecimal toNumber(Object value) {
      try {
         return value instanceof Number || value instanceof CharSequence ? new BigDecimal(value.toString().trim()) : null;
      } catch (NumberFormatException notNumber) {
         return null;
      }
   }

   private static Object coerce(Object value, Symbol type) {
      switch (type.getName()) {
         case "text":
            return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? value.toString() : NOT_COERCED;
         case "number":
            Object number = value instanceof Number ? value : toNumber(value);
            return number == null ? NOT_COERCED : number;
         case "boolean":
            return value instanceof Boolean ? value : NOT_COERCED;
         case "component":
            Object component = component(value);
            return component instanceof Component ? component : NOT_COERCED;
         default:
            return value;
      }
   }

   private static Object[] coerceArgs(LList args, LList types, String operation) {
      Object[] values = args.toArray();
      Object[] typeSymbols = types.toArray();
      for (int i = 0; i < values.length; i++) {
         Object coerced = coerce(values[i], (Symbol)typeSymbols[i]);
         if (coerced == NOT_COERCED) {
            signalRuntimeError(operation + " cannot take " + getDisplayRepresentation(values[i]) + " as " + typeSymbols[i], "Bad arguments to " + operation);
         }
         values[i] = coerced;
      }
      return values;
   }

   public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) {
      return Invoke.callMethod(component(component), property.getName(), coerceArgs(LList.list1(value), LList.list1(type), property.getName()));
   }

   /** What the method throws reaches the caller as it is. */
   public static Object callComponentMethod(Symbol component, Symbol method, LList args, LList types) {
      return Invoke.callMethod(component(component), method.getName(), coerceArgs(args, types, method.getName()));
   }

   public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
      return primitive.applyN(coerceArgs(args, types, name));
   }

   /** Runs the thunks in turn and gives the first result that is not #f, or #f. */
   public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
      for (Object thunk : thunks) {
         Object result = ((Procedure)thunk).apply0();
         if (result != Boolean.FALSE) {
            return result;
         }
      }
      return Boolean.FALSE;
   }

   /** The values that components hand to events here are text, numbers and booleans, which YAIL takes as they are. */
   public static Object sanitizeComponentData(Object data) {
      return data;
   }

   public static String getDisplayRepresentation(Object value) {
      return String.valueOf(value);
   }

   public static Object signalRuntimeError(Object message, Object errorType) {
      throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
   }
}
