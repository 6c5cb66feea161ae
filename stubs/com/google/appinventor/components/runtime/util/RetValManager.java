// Stand-in for App Inventor's runtime RetValManager (no registry serves App Inventor). It reports
// to the live-testing companion, and an installed app has none, so errors go to Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
   public static void sendError(String error) {
      Log.e("RetValManager", String.valueOf(error));
   }
}
