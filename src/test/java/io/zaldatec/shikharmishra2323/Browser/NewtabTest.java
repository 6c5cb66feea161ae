/*
 * Checks the newtab screen's behaviour under Robolectric. Each test starts the activity with a
 * start value, drives its web view through shadows by loading URLs, firing the progress or
 * download callbacks and pushing history entries, and then checks the intents, toasts, dialogs and
 * finishing that follow. The helpers share those steps. getNextStartedActivity removes each intent
 * it returns, so a test sees each hand-off once and in order, and null means nothing more was
 * started.
 */
package io.zaldatec.shikharmishra2323.Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.sunny.CustomWebView.CustomWebView;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each job of the newtab screen, run as Android starts the screen. */
@RunWith(RobolectricTestRunner.class)
public class NewtabTest {
   private static ActivityController<newtab> start(String startValue) {
      // setup() runs create, start and resume, so $define and the Initialize handling have already
      // run when a test gets the screen.
      return Robolectric.buildActivity(newtab.class, new Intent().putExtra("APP_INVENTOR_START", startValue)).setup();
   }

   private static newtab open(String startValue) {
      return start(startValue).get();
   }

   private static WebView webView(newtab screen) {
      // Every test relies on the web view being child 0 of Vertical_Arrangement1.
      return (WebView)screen.Vertical_Arrangement1.getView().getChildAt(0);
   }

   private static void moveTo(newtab screen, String url) {
      webView(screen).loadUrl(url);
      // The shadow's loadUrl only records the URL, so the progress callback is fired by hand with
      // 100; the hand-off checks in these tests run from that event.
      shadowOf(webView(screen)).getWebChromeClient().onProgressChanged(webView(screen), 100);
   }

   private static void assertHandedOn(newtab screen, String url) {
      // A null intent, meaning nothing was started, makes the next line throw, which fails the
      // test.
      Intent intent = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals(Uri.parse(url), intent.getData());
   }

   private static AlertDialog errorDialog() {
      // This is the latest dialog shown in the test so far, or null when none has been shown.
      return (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
   }

   /** Keeps the arguments it was last applied to. */
   private static class Recorder extends Procedure {
      /**
       * Stays null until the procedure is first applied, so a null value means the handler never
       * ran.
       */
      Object[] args;

      @Override
      public Object applyN(Object[] args) {
         this.args = args;
         return null;
      }
   }

   @Test
   public void opensAndLoadsTheStartValue() {
      newtab screen = open("https://example.com/a");
      assertEquals("io.zaldatec.shikharmishra2323.Browser", RuntimeEnvironment.getApplication().getPackageName());
      assertEquals("newtab", screen.getTitle().toString());
      WebView webView = webView(screen);
      assertEquals("https://example.com/a", webView.getUrl());
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().height);
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.Vertical_Arrangement1.getView().getLayoutParams().width);
      assertNull(errorDialog());
      assertNull(shadowOf(screen).getNextStartedActivity());
   }

   @Test
   public void handsAppLinksToOtherApps() {
      // The start value itself is handed on during start-up, before any page event is fired.
      newtab screen = open("market://details?id=org.example.app");
      assertHandedOn(screen, "market://details?id=org.example.app");
      moveTo(screen, "whatsapp://send?text=hello");
      assertHandedOn(screen, "whatsapp://send?text=hello");
      // A second progress event at 100 on the same URL hands it on again, which shows the checks
      // keep no record of URLs already handed on.
      shadowOf(webView(screen)).getWebChromeClient().onProgressChanged(webView(screen), 100);
      assertHandedOn(screen, "whatsapp://send?text=hello");
      // An ordinary https address stays in the web view and starts nothing.
      moveTo(screen, "https://example.com/");
      assertNull(shadowOf(screen).getNextStartedActivity());
   }

   @Test
   public void markersMatchAnywhereInTheAddressAndOnlyAsWritten() {
      newtab screen = open("https://example.com/");
      // The paytmmp marker sits in the query, not in the scheme, and still triggers the hand-off,
      // because the address is tested for containing the text.
      moveTo(screen, "https://example.com/pay?next=paytmmp://pay?pa=shop");
      assertHandedOn(screen, "https://example.com/pay?next=paytmmp://pay?pa=shop");
      // This Play Store address does not contain the marker text exactly, so it is not handed on.
      moveTo(screen, "https://play.google.com/store/apps/dev?id=1");
      assertNull(shadowOf(screen).getNextStartedActivity());
   }

   @Test
   public void downloadsTheFileAndSaysSo() {
      newtab screen = open("https://example.com/files/");
      // The arguments are URL, user agent, content disposition, MIME type and length (1234 bytes).
      shadowOf(webView(screen)).getDownloadListener().onDownloadStart("https://example.com/files/report.pdf", "agent", "attachment; filename=report.pdf", "application/pdf", 1234);
      DownloadManager downloads = (DownloadManager)screen.getSystemService(Context.DOWNLOAD_SERVICE);
      // Exactly one request is queued for the one download event.
      assertEquals(1, shadowOf(downloads).getRequestCount());
      DownloadManager.Request request = shadowOf(downloads).getRequest(0);
      assertEquals(Uri.parse("https://example.com/files/report.pdf"), shadowOf(request).getUri());
      assertEquals("application/pdf", shadowOf(request).getMimeType());
      assertEquals("Downloading Started...", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void aRefusedDownloadShowsTheErrorDialogWhichClosesTheScreen() {
      newtab screen = open("https://example.com/");
      String refusal = null;
      // Builds the same request first to capture DownloadManager's own refusal message, because
      // Request accepts only http and https URIs.
      try {
         new DownloadManager.Request(Uri.parse("data:text/plain,hi"));
      } catch (IllegalArgumentException expected) {
         refusal = expected.getMessage();
      }
      shadowOf(webView(screen)).getDownloadListener().onDownloadStart("data:text/plain,hi", "agent", "", "text/plain", 2);
      AlertDialog dialog = errorDialog();
      assertEquals("Runtime Error", shadowOf(dialog).getTitle());
      // The dialog shows the exception's message unchanged, under the general title.
      assertEquals(refusal, shadowOf(dialog).getMessage());
      // No toast appears because the failure comes before the notice is shown.
      assertNull(ShadowToast.getTextOfLatestToast());
      assertFalse(screen.isFinishing());
      dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      // The button's click reaches its listener through a message on the main looper, so the
      // looper is run before finishing is checked.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void backGoesThroughHistoryAndClosesAtItsStart() {
      newtab screen = open("https://example.com/p1");
      // After these pushes the history is p1, p2, p3, with p3 as the current entry.
      shadowOf(webView(screen)).pushEntryToHistory("https://example.com/p1");
      shadowOf(webView(screen)).pushEntryToHistory("https://example.com/p2");
      shadowOf(webView(screen)).pushEntryToHistory("https://example.com/p3");
      screen.onBackPressed();
      assertEquals("https://example.com/p2", webView(screen).getUrl());
      assertFalse(screen.isFinishing());
      // This press both moves back to p1 and finishes the screen, because p1 is the first entry;
      // the screen closes as soon as going back reaches the start of history, without waiting for
      // another press.
      screen.onBackPressed();
      assertEquals("https://example.com/p1", webView(screen).getUrl());
      assertTrue(screen.isFinishing());
   }

   @Test
   public void backClosesOnABlankPageOrWithoutHistory() {
      newtab blank = open("about:blank");
      shadowOf(webView(blank)).pushEntryToHistory("https://example.com/p1");
      shadowOf(webView(blank)).pushEntryToHistory("about:blank");
      // On about:blank the back key closes the screen without going back, even though an entry
      // lies behind it.
      blank.onBackPressed();
      assertEquals("about:blank", webView(blank).getUrl());
      assertTrue(blank.isFinishing());
      newtab single = open("https://example.com/p1");
      // With no history pushed, the first press closes the screen.
      single.onBackPressed();
      assertTrue(single.isFinishing());
   }

   @Test
   public void backClosesTheScreenThatIsBackInFrontAfterAnotherClosed() {
      // The first screen is paused, and a second screen is opened and destroyed on top of it;
      // resuming the first makes it the active form again through the stub Form's onResume, so the
      // back press must finish the first screen and not the destroyed one.
      ActivityController<newtab> first = start("https://example.com/a").pause();
      start("https://example.com/b").pause().stop().destroy();
      first.resume().get().onBackPressed();
      assertTrue(first.get().isFinishing());
   }

   @Test
   public void turningTheScreenKeepsThePageShown() {
      ActivityController<newtab> controller = start("https://example.com/a");
      webView(controller.get()).loadUrl("https://example.com/b");
      // The orientation is flipped so the configuration really changes. Whether or not the
      // activity is recreated, the page loaded after start (b, not the start value a) must still
      // be shown.
      Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
      turned.orientation = turned.orientation == Configuration.ORIENTATION_PORTRAIT ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
      controller.configurationChange(turned);
      assertEquals("https://example.com/b", webView(controller.get()).getUrl());
   }

   @Test
   public void eventsReachOnlyTheComponentBoundUnderTheirName() {
      newtab screen = open("https://example.com/");
      // A name bound to another component: not handled.
      assertFalse(screen.dispatchEvent(new CustomWebView(screen), "CustomWebView1", "OnProgressChanged", new Object[]{1}));
      // A name that is not bound: not handled, and its delegation is dropped.
      EventDispatcher.registerEventForDelegation(screen, "Ghost", "OnProgressChanged");
      assertFalse(screen.dispatchEvent(screen.CustomWebView1, "Ghost", "OnProgressChanged", new Object[]{1}));
      Recorder ghost = new Recorder();
      screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.CustomWebView1);
      screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$OnProgressChanged"), ghost);
      // The generic handler gets the component, whether no handler took the event, and its arguments.
      Recorder generic = new Recorder();
      screen.addToFormEnvironment(misc.string$To$Symbol("any$CustomWebView$OnProgressChanged"), generic);
      shadowOf(webView(screen)).getWebChromeClient().onProgressChanged(webView(screen), 42);
      // The ghost handler never runs, even though Ghost now names CustomWebView1.
      assertNull(ghost.args);
      assertEquals(3, generic.args.length);
      assertSame(screen.CustomWebView1, generic.args[0]);
      // FALSE because the screen's own CustomWebView1 handler took the event; the flag means "not
      // already handled", so TRUE would mean no handler did.
      assertEquals(Boolean.FALSE, generic.args[1]);
      // The progress value 42 reaches the handler as the Integer 42.
      assertEquals(42, generic.args[2]);
   }

   @Test
   public void aMissingPermissionFiresPermissionDenied() {
      newtab screen = open("https://example.com/");
      Recorder denied = new Recorder();
      screen.addToFormEnvironment(misc.string$To$Symbol("any$newtab$PermissionDenied"), denied);
      screen.addToFormEnvironment(misc.string$To$Symbol("CustomWebView1$OnProgressChanged"), new Procedure() {
         @Override
         public Object applyN(Object[] args) {
            throw new PermissionException("android.permission.CAMERA");
         }
      });
      // A handler that throws PermissionException counts as not handling the event.
      assertFalse(screen.dispatchEvent(screen.CustomWebView1, "CustomWebView1", "OnProgressChanged", new Object[]{1}));
      // The generic form handler gets the screen, then the not-handled flag at index 1, then the
      // PermissionDenied arguments: the component, the event name and the permission.
      assertSame(screen, denied.args[0]);
      assertEquals(screen.CustomWebView1, denied.args[2]);
      assertEquals("OnProgressChanged", denied.args[3]);
      assertEquals("android.permission.CAMERA", denied.args[4]);
      // A permission failure fires PermissionDenied instead of showing the error dialog.
      assertNull(errorDialog());
   }

   @Test
   public void errorDialogsAreTitledByErrorType() {
      newtab screen = open("https://example.com/");
      // The error type of a YailRuntimeError becomes the dialog title and its message the body.
      screen.processException(new YailRuntimeError("no such page", "Bad Page"));
      assertEquals("Bad Page", shadowOf(errorDialog()).getTitle());
      assertEquals("no such page", shadowOf(errorDialog()).getMessage());
      screen.processException(new IllegalStateException("broken"));
      // Exceptions of any other type get the title "Runtime Error".
      assertEquals("Runtime Error", shadowOf(errorDialog()).getTitle());
      assertNotNull(errorDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
   }

   @Test
   public void symbolAppendJoinsSymbolNames() {
      // The four names are joined in order, so "any", "$", "Notifier1" and "$" give
      // any$Notifier1$.
      SimpleSymbol joined = newtab.symbolAppend(new Object[]{misc.string$To$Symbol("any"), misc.string$To$Symbol("$"), misc.string$To$Symbol("Notifier1"), misc.string$To$Symbol("$")});
      // assertSame holds because symbols are interned, so the joined symbol is the same object as
      // the one looked up by name.
      assertSame(misc.string$To$Symbol("any$Notifier1$"), joined);
   }
}
