// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition (no registry serves Kawa 1.x): a Pair made
// with its source position. This stand-in reports no source positions, so it keeps none.
package gnu.lists;

public class PairWithPosition extends Pair {
   private PairWithPosition(Object car, Object cdr) {
      super(car, cdr);
   }

   public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
      return new PairWithPosition(car, cdr);
   }
}
