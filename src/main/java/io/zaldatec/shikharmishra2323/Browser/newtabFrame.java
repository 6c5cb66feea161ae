/*
 * Routes each call of one of the screen's procedures to the newtab screen: the ModuleMethod's
 * selector picks a case inside the apply method for its argument count, and that case calls either
 * a static method of newtab or an instance method on main. The argument-free selectors 17 to 41
 * cover building the screen and its handlers. The numbers below 17 cover the form's environments,
 * component lists and event dispatch. Any selector not matched is passed on to ModuleBody's own
 * apply method of the same arity.
 */
package io.zaldatec.shikharmishra2323.Browser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs newtab's procedures. Each ModuleMethod built in newtab() names this frame and a selector,
 * and applying the method lands in the case of that selector below, in the switch for its number
 * of arguments. Void bodies give Values.empty.
 */
public class newtabFrame extends ModuleBody {
   /**
    * The screen that the instance cases call; it is null until it is set, so any case that goes
    * through main throws a NullPointerException if it runs before then.
    */
   newtab main;

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Selectors 34 and 42 do not appear here because their handlers take arguments, so they are
      // found in apply4 and apply1 instead.
      switch (method.selector) {
         case 17:
            return newtab.nullValue();
         case 18:
            // The result of $define is not returned; the caller gets Values.empty, the Kawa value
            // that stands for "no result".
            this.main.$define();
            return Values.empty;
         case 19:
            return newtab.createWebViewRepl();
         case 20:
            return newtab.createWebView();
         case 21:
            return newtab.getCreateWebViewProcedure();
         case 22:
            return newtab.setScreenProperties();
         case 23:
            return newtab.checkPlayStore();
         case 24:
            return newtab.checkWhatsappApi();
         case 25:
            return newtab.checkMailto();
         case 26:
            return newtab.checkWhatsapp();
         case 27:
            return newtab.checkPaytm();
         case 28:
            return newtab.checkMarket();
         case 29:
            return newtab.checkMobikwik();
         case 30:
            // Among the argument-free cases, only 18, 30 and 31 go through main; all the other
            // cases call static methods of newtab.
            return this.main.initialize();
         case 31:
            return this.main.backPressed();
         case 32:
            return newtab.setVerticalSizeRepl();
         case 33:
            return newtab.setVerticalSize();
         case 35:
            return newtab.checkPlayStoreOnProgress();
         case 36:
            return newtab.checkWhatsappApiOnProgress();
         case 37:
            return newtab.checkMailtoOnProgress();
         case 38:
            return newtab.checkWhatsappOnProgress();
         case 39:
            return newtab.checkPaytmOnProgress();
         case 40:
            return newtab.checkMarketOnProgress();
         case 41:
            return newtab.checkMobikwikOnProgress();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      // Selector 4 has a case here and in apply2, so the same lookup accepts one argument or two;
      // the two-argument version also passes arg2 on.
      switch (method.selector) {
         case 1:
            return this.main.getSimpleName(arg1);
         case 2:
            this.main.androidLogForm(arg1);
            return Values.empty;
         case 4:
            // arg1 must be a Symbol; any other value throws ClassCastException before the lookup
            // runs.
            return this.main.lookupInFormEnvironment((Symbol)arg1);
         case 6:
            // The Java boolean is mapped to the shared instances Boolean.TRUE and Boolean.FALSE,
            // so Kawa-side checks that compare by identity against Boolean.FALSE read it
            // correctly.
            return this.main.isBoundInFormEnvironment((Symbol)arg1) ? Boolean.TRUE : Boolean.FALSE;
         case 11:
            this.main.addToFormDoAfterCreation(arg1);
            return Values.empty;
         case 12:
            this.main.sendError(arg1);
            return Values.empty;
         case 13:
            this.main.processException(arg1);
            return Values.empty;
         case 42:
            return this.main.customWebView1OnProgressChanged(arg1);
         default:
            return super.apply1(method, arg1);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch (method.selector) {
         case 3:
            this.main.addToFormEnvironment((Symbol)arg1, arg2);
            return Values.empty;
         case 4:
            return this.main.lookupInFormEnvironment((Symbol)arg1, arg2);
         case 7:
            this.main.addToGlobalVarEnvironment((Symbol)arg1, arg2);
            return Values.empty;
         case 8:
            this.main.addToEvents(arg1, arg2);
            return Values.empty;
         case 10:
            this.main.addToGlobalVars(arg1, arg2);
            return Values.empty;
         case 16:
            return this.main.lookupHandler(arg1, arg2);
         default:
            return super.apply2(method, arg1, arg2);
      }
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (method.selector) {
         case 9:
            this.main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 14:
            return this.main.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
         case 15:
            // arg3 becomes a boolean by identity: only the Boolean.FALSE instance gives false, so
            // null or any other object, even a separately made false Boolean, is passed as true.
            this.main.dispatchGenericEvent((Component)arg1, (String)arg2, arg3 != Boolean.FALSE, (Object[])arg4);
            return Values.empty;
         case 34:
            return this.main.customWebView1OnDownloadNeeded(arg1, arg2, arg3, arg4);
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }
}
