// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol (no registry serves Kawa 1.x). readResolve
// interns: it gives the one shared symbol of each name, so symbols compare by identity.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
   private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

   public SimpleSymbol(String name) {
      super(name);
   }

   public Object readResolve() {
      SimpleSymbol first = interned.putIfAbsent(this.getName(), this);
      return first == null ? this : first;
   }
}
