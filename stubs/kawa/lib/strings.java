// Stand-in for Kawa 1.x's kawa.lib.strings (no registry serves Kawa 1.x): string-append, as a
// static call and as a procedure of any number of arguments.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
   static final strings $instance = new strings();
   public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

   public static FString stringAppend(Object[] pieces) {
      StringBuilder joined = new StringBuilder();
      for (Object piece : pieces) {
         joined.append(piece);
      }
      return new FString(joined);
   }

   @Override
   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
   }
}
