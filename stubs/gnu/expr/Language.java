// Stand-in for Kawa 1.x's gnu.expr.Language (no registry serves Kawa 1.x). setDefaults chooses
// the language that evaluation defaults to; Scheme is the only language here and nothing asks
// for the default, so there is nothing to keep.
package gnu.expr;

public class Language {
   public static void setDefaults(Language language) {
   }
}
