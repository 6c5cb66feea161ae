// Stand-in for App Inventor's runtime ActivityStarter (no registry serves App Inventor):
// StartActivity starts an activity from the form with an Intent of the set Action and DataUri.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
   private final Form form;
   private String action = "";
   private String dataUri = "";

   public ActivityStarter(Form form) {
      this.form = form;
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.form;
   }

   public void Action(String action) {
      this.action = action;
   }

   public void DataUri(String dataUri) {
      this.dataUri = dataUri;
   }

   public void StartActivity() {
      this.form.startActivity(new Intent(this.action, Uri.parse(this.dataUri)));
   }
}
