// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (no registry serves Kawa 1.x): a procedure whose
// body is the selector's case in its module. numArgs packs the arity as min | (max << 12); a
// negative max takes any number.
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
   public final ModuleBody module;
   public final int selector;
   public final Object name;
   public final int numArgs;
   private final Map<String, Object> properties = new HashMap<>();

   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
      this.name = name;
      this.numArgs = numArgs;
   }

   public void setProperty(String key, Object value) {
      this.properties.put(key, value);
   }

   @Override
   public Object applyN(Object[] args) throws Throwable {
      int min = this.numArgs & 0xFFF;
      int max = this.numArgs >> 12;
      if (args.length < min || (max >= 0 && args.length > max)) {
         throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this.name + " at " + this.properties.get("source-location"));
      }
      return this.module.applyN(this, args);
   }
}
