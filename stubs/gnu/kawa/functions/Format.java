// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (no registry serves Kawa 1.x): formats
// args[0] with each ~A replaced by the display form of the next argument.
package gnu.kawa.functions;

public class Format {
   public static String formatToString(int flags, Object[] args) {
      String[] pieces = args[0].toString().split("~A", -1);
      StringBuilder out = new StringBuilder(pieces[0]);
      for (int i = 1; i < pieces.length; i++) {
         out.append(args[i]).append(pieces[i]);
      }
      return out.toString();
   }
}
