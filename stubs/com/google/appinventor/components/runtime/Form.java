// Stand-in for App Inventor's runtime Form (no registry serves App Inventor): a screen, as an
// Android activity. onCreate lays out a vertical root, builds the screen with $define() and then
// fires its Initialize event; the back key fires BackPressed and closes the screen when no
// handler took it.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
   private static Form activeForm;
   // The screen's root view, which the arrangements built on it are added to.
   LinearLayout root;

   public static Form getActiveForm() {
      return activeForm;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activeForm = this;
      this.root = new LinearLayout(this);
      this.root.setOrientation(LinearLayout.VERTICAL);
      this.setContentView(this.root);
      this.$define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   /** The screen back in front is the active one again, the form that the runtime's calls act on. */
   @Override
   protected void onResume() {
      super.onResume();
      activeForm = this;
   }

   public abstract void $define();

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this;
   }

   @Override
   public void onBackPressed() {
      if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
         this.finish();
      }
   }

   /** The text the screen was started with, "" when none. */
   public String getStartValue() {
      String startValue = this.getIntent().getStringExtra("APP_INVENTOR_START");
      return startValue == null ? "" : startValue;
   }

   /** Fires the Initialize event of a component once the whole screen is built. */
   public void callInitialize(Object component) {
      EventDispatcher.dispatchEvent((Component)component, "Initialize");
   }

   public void PermissionDenied(Component component, String functionName, String permissionName) {
      EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
   }

   public void Title(String title) {
      this.setTitle(title);
   }

   public void TitleVisible(boolean visible) {
      ActionBar bar = this.getActionBar();
      if (bar != null) {
         if (visible) {
            bar.show();
         } else {
            bar.hide();
         }
      }
   }

   public void PrimaryColorDark(int argb) {
      this.getWindow().setStatusBarColor(argb);
   }

   // Settings of the built app (its name, id, theme, manifest and splash screen), which the
   // running screen has no use for.
   public void AccentColor(int argb) {
   }

   public void AppId(String appId) {
   }

   public void AppName(String appName) {
   }

   public void MinSdk(int minSdk) {
   }

   public void ReceiveSharedText(String receive) {
   }

   public void SplashEnabled(boolean enabled) {
   }
}
