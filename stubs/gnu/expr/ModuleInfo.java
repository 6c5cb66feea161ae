// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo (no registry serves Kawa 1.x). Kawa keeps a
// registry of the loaded module instances; nothing in this program looks modules up in it, so
// register keeps nothing (holding the screen there would only keep a finished activity alive).
package gnu.expr;

public class ModuleInfo {
   public static void register(Object module) {
   }
}
