// Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual (no registry serves Kawa 1.x): Scheme's
// equal?, under which strings are equal by their text.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
   public static boolean apply(Object first, Object second) {
      if (first instanceof CharSequence && second instanceof CharSequence) {
         return first.toString().equals(second.toString());
      }
      return Objects.equals(first, second);
   }
}
