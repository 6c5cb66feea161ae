// Stand-in for the CustomWebView extension (no registry serves it): web views on Android's
// WebView, each kept under its id inside an arrangement. The selected one loads, reports its URL,
// goes back and downloads; its page progress fires OnProgressChanged and a download it is asked
// for fires OnDownloadNeeded.
package com.sunny.CustomWebView;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.VerticalArrangement;

import java.util.HashMap;
import java.util.Map;

public class CustomWebView implements Component {
   private final Form form;
   private final Map<Integer, WebView> webViews = new HashMap<>();
   private WebView webView;

   public CustomWebView(Form form) {
      this.form = form;
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.form;
   }

   public void CreateWebView(VerticalArrangement container, int id) {
      WebView view = new WebView(this.form);
      view.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onProgressChanged(WebView view, int progress) {
            EventDispatcher.dispatchEvent(CustomWebView.this, "OnProgressChanged", progress);
         }
      });
      view.setDownloadListener((url, userAgent, contentDisposition, mimeType, size) ->
            EventDispatcher.dispatchEvent(this, "OnDownloadNeeded", url, contentDisposition, mimeType, size));
      container.getView().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      this.webViews.put(id, view);
   }

   public void SetWebView(int id) {
      this.webView = this.webViews.get(id);
   }

   public void GoToUrl(String url) {
      this.webView.loadUrl(url);
   }

   public String CurrentUrl() {
      return this.webView.getUrl();
   }

   public boolean CanGoBack() {
      return this.webView.canGoBack();
   }

   public void GoBack() {
      this.webView.goBack();
   }

   /** Saves the file in Downloads; an empty file name is guessed from the URL and its headers. */
   public void Download(String url, String mimeType, String contentDisposition, String fileName, String description) {
      String name = fileName.isEmpty() ? URLUtil.guessFileName(url, contentDisposition, mimeType) : fileName;
      DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
      request.setMimeType(mimeType);
      request.setTitle(name);
      request.setDescription(description);
      request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
      ((DownloadManager)this.form.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
   }
}
