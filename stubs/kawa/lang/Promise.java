// Stand-in for Kawa 1.x's kawa.lang.Promise (no registry serves Kawa 1.x): a delayed value. The
// thunk runs the first time the promise is forced, and its value is kept.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
   private Procedure thunk;
   private Object value;

   public Promise(Procedure thunk) {
      this.thunk = thunk;
   }

   public Object getValue() throws Throwable {
      if (this.thunk != null) {
         this.value = this.thunk.apply0();
         this.thunk = null;
      }
      return this.value;
   }
}
