// Stand-in for Kawa 1.x's gnu.expr.ModuleBody (no registry serves Kawa 1.x): the body of a module
// whose ModuleMethods it runs. applyN picks apply0 to apply4 by the number of arguments; a module
// overrides those with one switch on the method's selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
   public Object apply0(ModuleMethod method) throws Throwable {
      throw noBody(method, 0);
   }

   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      throw noBody(method, 1);
   }

   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      throw noBody(method, 2);
   }

   public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
      throw noBody(method, 3);
   }

   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      throw noBody(method, 4);
   }

   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      switch (args.length) {
         case 0:
            return this.apply0(method);
         case 1:
            return this.apply1(method, args[0]);
         case 2:
            return this.apply2(method, args[0], args[1]);
         case 3:
            return this.apply3(method, args[0], args[1], args[2]);
         case 4:
            return this.apply4(method, args[0], args[1], args[2], args[3]);
         default:
            throw noBody(method, args.length);
      }
   }

   private static IllegalArgumentException noBody(ModuleMethod method, int count) {
      return new IllegalArgumentException("no body for " + method.name + " (selector " + method.selector + ") with " + count + " arguments");
   }

   /** Runs the module's top-level body. The stand-in's modules set themselves up as they load. */
   public void run() {
   }

   /** Gives the context its consumer back, then throws the failure of the run, if any. */
   public static void runCleanup(CallContext context, Throwable failure, Consumer consumer) {
      context.consumer = consumer;
      if (failure != null) {
         throw rethrow(failure);
      }
   }

   /** Throws any Throwable unwrapped; the return type only lets callers write "throw rethrow(x)". */
   @SuppressWarnings("unchecked")
   public static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
