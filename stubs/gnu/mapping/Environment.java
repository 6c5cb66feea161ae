// Stand-in for Kawa 1.x's gnu.mapping.Environment (no registry serves Kawa 1.x): named bindings
// of symbols to values.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
   private final String name;
   private final Map<Symbol, Object> bindings = new HashMap<>();

   private Environment(String name) {
      this.name = name;
   }

   public static Environment make(String name) {
      return new Environment(name);
   }

   public void put(Symbol symbol, Object value) {
      this.bindings.put(symbol, value);
   }

   public boolean isBound(Symbol symbol) {
      return this.bindings.containsKey(symbol);
   }

   /**
    * An unbound symbol throws IllegalStateException in this stub, unlike Kawa, which throws its
    * UnboundLocationException.
    */
   public Object get(Symbol symbol) {
      if (!this.isBound(symbol)) {
         throw new IllegalStateException("unbound variable " + symbol + " in " + this.name);
      }
      return this.bindings.get(symbol);
   }

   @Override
   public String toString() {
      return this.name;
   }
}
