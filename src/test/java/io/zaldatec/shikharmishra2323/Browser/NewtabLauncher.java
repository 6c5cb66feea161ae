/*
 * Starts the newtab screen once under Robolectric and prints what it finds instead of asserting
 * it, so the run never fails because of what the screen does. It fails only if a view it reads is
 * missing or is of another type. The start extra is set only when the system property is present,
 * so without the property the form's start value is empty.
 */
package io.zaldatec.shikharmishra2323.Browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: opens newtab under Robolectric with the start value -Dstart (none when absent) and
 * prints what the screen did. Run it with mvn -q test -Dtest=NewtabLauncher -Dstart=<url>.
 */
@RunWith(RobolectricTestRunner.class)
public class NewtabLauncher {
   @Test
   public void open() {
      Intent start = new Intent();
      if (System.getProperty("start") != null) {
         start.putExtra("APP_INVENTOR_START", System.getProperty("start"));
      }
      // setup() takes the activity through create, start and resume, so the screen has been built
      // and its start value loaded before anything is read.
      newtab screen = Robolectric.buildActivity(newtab.class, start).setup().get();
      System.out.println("package " + screen.getPackageName() + ", activity " + screen.getComponentName().getClassName() + ", title " + screen.getTitle());
      // This assumes the web view is the first child of Vertical_Arrangement1; if it is not, the
      // cast throws.
      WebView webView = (WebView)screen.Vertical_Arrangement1.getView().getChildAt(0);
      System.out.println("web view 1 shows " + webView.getUrl() + (fills(webView) && fills(screen.Vertical_Arrangement1.getView()) ? ", filling Vertical_Arrangement1, which fills the screen" : ""));
      // getNextStartedActivity removes the intent it returns, so it prints at most the first
      // hand-off.
      Intent handedOn = shadowOf(screen).getNextStartedActivity();
      System.out.println(handedOn == null ? "no URL handed to another app" : "handed to another app: " + handedOn.getAction() + " " + handedOn.getData());
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      System.out.println(dialog == null ? "no error dialog" : "error dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
   }

   /**
    * True only when both the width and the height are MATCH_PARENT; WRAP_CONTENT or a size in
    * pixels in either one gives false.
    */
   private static boolean fills(View view) {
      return view.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT && view.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
   }
}
