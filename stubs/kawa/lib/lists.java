// Stand-in for Kawa 1.x's kawa.lib.lists (no registry serves Kawa 1.x): Scheme's list procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {
   static final lists $instance = new lists();
   // Selectors 0 to 3 take the car after that many cdrs; 4 is cdr.
   public static final ModuleMethod car = new ModuleMethod($instance, 0, "car", 4097);
   public static final ModuleMethod cadr = new ModuleMethod($instance, 1, "cadr", 4097);
   public static final ModuleMethod caddr = new ModuleMethod($instance, 2, "caddr", 4097);
   public static final ModuleMethod cadddr = new ModuleMethod($instance, 3, "cadddr", 4097);
   public static final ModuleMethod cdr = new ModuleMethod($instance, 4, "cdr", 4097);

   public static Pair cons(Object car, Object cdr) {
      return new Pair(car, cdr);
   }

   public static LList reverse(LList list) {
      LList reversed = LList.Empty;
      for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).cdr) {
         reversed = new Pair(((Pair)rest).car, reversed);
      }
      return reversed;
   }

   /**
    * Any selector other than 4 is taken as a count of cdrs before the car, unlike Kawa's module
    * dispatch, which hands unknown selectors to ModuleBody.
    */
   @Override
   public Object apply1(ModuleMethod method, Object list) {
      Pair pair = (Pair)list;
      if (method.selector == 4) {
         return pair.cdr;
      }
      for (int i = 0; i < method.selector; i++) {
         pair = (Pair)pair.cdr;
      }
      return pair.car;
   }
}
