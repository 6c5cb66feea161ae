/*
 * Defines an App Inventor screen that hosts one custom web view inside a vertical arrangement,
 * together with a notifier and an activity starter. run(CallContext) declares the screen. When the
 * runtime's REPL indicator is set, each property, handler and component is applied to the live
 * form at once; otherwise each one is queued on this form's lists. $define then replays those
 * queues in a fixed order: event registration, component construction, global variables, deferred
 * screen properties, per-component init thunks, and finally callInitialize on each component. At
 * run time, Initialize and OnProgressChanged test the web view's current URL against seven
 * substrings and, on a match, pass the URL to the activity starter as a VIEW intent. BackPressed
 * walks web history or closes the screen, and OnDownloadNeeded starts a download and shows an
 * alert.
 */
package io.zaldatec.shikharmishra2323.Browser;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.sunny.CustomWebView.CustomWebView;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implementing Runnable lets run() wrap run(CallContext) with a discarding consumer; $define calls
 * this.run() before replaying the queues.
 */
public class newtab extends Form implements Runnable {
   /**
    * Zero-argument procedures that the frame runs by selector number. They are static, so every
    * construction of this class overwrites them with procedures bound to the newest frame.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod createWebViewReplThunk = null;
   static ModuleMethod createWebViewThunk = null;
   static ModuleMethod createWebViewProcedure = null;
   static ModuleMethod screenPropertiesThunk = null;
   /**
    * initialize passes these seven to runtime.processOrDelayed$V as one array and treats any
    * result other than FALSE as a match.
    */
   static ModuleMethod playStoreCheck = null;
   static ModuleMethod whatsappApiCheck = null;
   static ModuleMethod mailtoCheck = null;
   static ModuleMethod whatsappCheck = null;
   static ModuleMethod paytmCheck = null;
   static ModuleMethod marketCheck = null;
   static ModuleMethod mobikwikCheck = null;
   static ModuleMethod verticalSizeReplThunk = null;
   static ModuleMethod verticalSizeThunk = null;
   /**
    * The OnProgressChanged counterparts of the seven checks above; each tests the same substring
    * as its Initialize twin against the current URL.
    */
   static ModuleMethod playStoreProgressCheck = null;
   static ModuleMethod whatsappApiProgressCheck = null;
   static ModuleMethod mailtoProgressCheck = null;
   static ModuleMethod whatsappProgressCheck = null;
   static ModuleMethod paytmProgressCheck = null;
   static ModuleMethod marketProgressCheck = null;
   static ModuleMethod mobikwikProgressCheck = null;
   /**
    * Cleared at the start of run(CallContext) and set to this instance in $define only after run
    * has returned, so it is null while declarations are being queued.
    */
   public static newtab newtab;
   /**
    * Symbols for runtime procedure names, component and property names, event names, handler keys
    * and type tags; they are compared by identity in environment lookups.
    */
   static final SimpleSymbol SYM_COMPONENT;
   static final SimpleSymbol SYM_ANY;
   static final SimpleSymbol SYM_LOOKUP_HANDLER;
   static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
   static final SimpleSymbol SYM_DISPATCH_EVENT;
   static final SimpleSymbol SYM_SEND_ERROR;
   static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
   static final SimpleSymbol SYM_ADD_TO_EVENTS;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ANDROID_LOG_FORM;
   static final SimpleSymbol SYM_GET_SIMPLE_NAME;
   /**
    * Class names used for component creation; in $define Invoke.make builds an instance of this
    * type, passing the resolved container as the constructor argument.
    */
   static final FString TYPE_ACTIVITY_STARTER;
   static final FString TYPE_ACTIVITY_STARTER_REPL;
   static final FString TYPE_NOTIFIER;
   static final FString TYPE_NOTIFIER_REPL;
   static final SimpleSymbol SYM_ON_PROGRESS_CHANGED;
   static final SimpleSymbol SYM_PROGRESS_CHANGED_HANDLER;
   static final SimpleSymbol SYM_TEXT;
   /**
    * Coercion type lists for the contains primitive: two text entries, one for the current URL and
    * one for the searched substring.
    */
   static final PairWithPosition TYPES_PROGRESS_MOBIKWIK;
   static final PairWithPosition TYPES_PROGRESS_MARKET;
   static final PairWithPosition TYPES_PROGRESS_PAYTM;
   static final PairWithPosition TYPES_PROGRESS_WHATSAPP;
   static final PairWithPosition TYPES_PROGRESS_MAILTO;
   static final PairWithPosition TYPES_PROGRESS_WHATSAPP_API;
   static final PairWithPosition TYPES_PROGRESS_PLAY_STORE;
   /**
    * OnDownloadNeeded is the event name and the $-joined symbol is the key its handler is stored
    * under in the form environment.
    */
   static final SimpleSymbol SYM_ON_DOWNLOAD_NEEDED;
   static final SimpleSymbol SYM_DOWNLOAD_NEEDED_HANDLER;
   /**
    * ShowAlert takes a single text argument, the alert message.
    */
   static final PairWithPosition TYPES_SHOW_ALERT;
   static final SimpleSymbol SYM_SHOW_ALERT;
   static final SimpleSymbol SYM_NOTIFIER1;
   /**
    * Download gets five text arguments, matching the five-element list built in
    * customWebView1OnDownloadNeeded.
    */
   static final PairWithPosition TYPES_DOWNLOAD;
   static final SimpleSymbol SYM_CONTENT_DISPOSITION;
   static final SimpleSymbol SYM_MIME_TYPE;
   static final SimpleSymbol SYM_URL;
   static final SimpleSymbol SYM_DOWNLOAD;
   static final FString TYPE_CUSTOM_WEB_VIEW;
   static final FString TYPE_CUSTOM_WEB_VIEW_REPL;
   static final FString TYPE_VERTICAL_ARRANGEMENT;
   static final SimpleSymbol SYM_WIDTH;
   /**
    * Used for both Height and Width of Vertical_Arrangement1 by both size thunks.
    */
   static final IntNum FILL_PARENT_LENGTH;
   static final SimpleSymbol SYM_HEIGHT;
   static final FString TYPE_VERTICAL_ARRANGEMENT_REPL;
   static final SimpleSymbol SYM_BACK_PRESSED;
   static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
   static final SimpleSymbol SYM_BOOLEAN;
   /**
    * yail-not takes one boolean, the second CanGoBack result in backPressed.
    */
   static final PairWithPosition TYPES_NOT;
   static final SimpleSymbol SYM_GO_BACK;
   static final SimpleSymbol SYM_CAN_GO_BACK;
   /**
    * yail-equal? compares two values of any type; here CurrentUrl against a fixed string.
    */
   static final PairWithPosition TYPES_EQUAL;
   static final SimpleSymbol SYM_INITIALIZE;
   static final SimpleSymbol SYM_INITIALIZE_HANDLER;
   static final SimpleSymbol SYM_START_ACTIVITY;
   static final SimpleSymbol SYM_DATA_URI;
   static final SimpleSymbol SYM_ACTION;
   static final SimpleSymbol SYM_ACTIVITY_STARTER1;
   static final PairWithPosition TYPES_CONTAINS_MOBIKWIK;
   static final PairWithPosition TYPES_CONTAINS_MARKET;
   static final PairWithPosition TYPES_CONTAINS_PAYTM;
   static final PairWithPosition TYPES_CONTAINS_WHATSAPP;
   static final PairWithPosition TYPES_CONTAINS_MAILTO;
   static final PairWithPosition TYPES_CONTAINS_WHATSAPP_API;
   static final PairWithPosition TYPES_CONTAINS_PLAY_STORE;
   static final SimpleSymbol SYM_CURRENT_URL;
   static final SimpleSymbol SYM_TITLE_VISIBLE;
   static final SimpleSymbol SYM_TITLE;
   static final SimpleSymbol SYM_SPLASH_ENABLED;
   static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
   /**
    * Screen property values applied through setAndCoerceProperty$Ex, either directly in run (REPL)
    * or later through screenPropertiesThunk.
    */
   static final IntNum PRIMARY_COLOR_DARK_VALUE;
   static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
   static final IntNum MIN_SDK_VALUE;
   static final SimpleSymbol SYM_MIN_SDK;
   static final SimpleSymbol SYM_APP_NAME;
   static final SimpleSymbol SYM_APP_ID;
   static final SimpleSymbol SYM_NUMBER;
   static final IntNum ACCENT_COLOR_VALUE;
   static final SimpleSymbol SYM_ACCENT_COLOR;
   /**
    * Argument type lists for CreateWebView (component, number), SetWebView (number) and GoToUrl
    * (text); each REPL variant holds the same entries as its plain one.
    */
   static final PairWithPosition TYPES_GO_TO_URL;
   static final PairWithPosition TYPES_SET_WEB_VIEW;
   static final PairWithPosition TYPES_CREATE_WEB_VIEW;
   static final PairWithPosition TYPES_GO_TO_URL_REPL;
   static final SimpleSymbol SYM_GO_TO_URL;
   static final PairWithPosition TYPES_SET_WEB_VIEW_REPL;
   static final SimpleSymbol SYM_SET_WEB_VIEW;
   static final PairWithPosition TYPES_CREATE_WEB_VIEW_REPL;
   static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
   static final SimpleSymbol SYM_CREATE_WEB_VIEW;
   static final SimpleSymbol SYM_CUSTOM_WEB_VIEW1;
   /**
    * Global-variable key for the web-view setup procedure; initialize looks it up and calls it
    * with no arguments.
    */
   static final SimpleSymbol SYM_CREATE_WEB_VIEW_PROC;
   static final SimpleSymbol SYM_THE_NULL_VALUE;
   static final SimpleSymbol SYM_GET_MESSAGE;
   static final SimpleSymbol SYM_NEWTAB;
   /**
    * Set to FALSE in run and not read elsewhere in this class.
    */
   public Boolean debugForm;
   /**
    * Component fields stay null until $define. $define assigns each one by name through SlotSet,
    * so each field name must equal its component symbol exactly.
    */
   public ActivityStarter Activity_Starter1;
   public CustomWebView CustomWebView1;
   public Notifier Notifier1;
   public VerticalArrangement Vertical_Arrangement1;
   /**
    * Queued component declarations, newest first; each entry is (container type name initThunk),
    * where initThunk is FALSE when there is nothing to run.
    */
   public LList componentsToCreate;
   /**
    * Queued (component . event) pairs; $define walks this list without reversing it.
    */
   public LList eventsToRegister;
   /**
    * Promises forced in declaration order once components and global variables exist.
    */
   public LList formDoAfterCreation;
   /**
    * Maps symbols to the form itself, its components and its event handlers; dispatchEvent and
    * component creation both resolve names here.
    */
   public Environment formEnvironment;
   public Symbol formNameSymbol;
   /**
    * Environment named newtab-global-vars that holds values produced by the global-variable
    * thunks.
    */
   public Environment globalVarEnvironment;
   public LList globalVarsToCreate;
   /**
    * Procedure wrappers for this form's own methods, each paired with the frame under a fixed
    * selector number in the constructor.
    */
   public final ModuleMethod getSimpleNameProc;
   public final ModuleMethod androidLogFormProc;
   public final ModuleMethod addToFormEnvironmentProc;
   public final ModuleMethod lookupInFormEnvironmentProc;
   public final ModuleMethod isBoundInFormEnvironmentProc;
   public final ModuleMethod addToGlobalVarEnvironmentProc;
   public final ModuleMethod addToEventsProc;
   public final ModuleMethod addToComponentsProc;
   public final ModuleMethod addToGlobalVarsProc;
   public final ModuleMethod addToFormDoAfterCreationProc;
   public final ModuleMethod sendErrorProc;
   public final ModuleMethod processExceptionProc;
   public final ModuleMethod dispatchEventProc;
   public final ModuleMethod dispatchGenericEventProc;
   public final ModuleMethod lookupHandlerProc;
   public final ModuleMethod defineProc;
   public final ModuleMethod initializeProc;
   public final ModuleMethod backPressedProc;
   public final ModuleMethod onDownloadNeededProc;
   public final ModuleMethod onProgressChangedProc;

   static {
      // Any failure while building the constants is rethrown unchecked, so class initialization
      // fails instead of leaving fields unset.
      try {
         // readResolve returns the shared symbol for the name, so identity comparisons with the
         // same name used elsewhere succeed.
         SYM_COMPONENT = (SimpleSymbol)(new SimpleSymbol("component")).readResolve();
         SYM_ANY = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
         SYM_LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         SYM_DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SYM_SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         SYM_ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         SYM_ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         SYM_ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         SYM_GET_SIMPLE_NAME = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         TYPE_ACTIVITY_STARTER = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         TYPE_ACTIVITY_STARTER_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         TYPE_NOTIFIER = new FString("com.google.appinventor.components.runtime.Notifier");
         TYPE_NOTIFIER_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
         SYM_ON_PROGRESS_CHANGED = (SimpleSymbol)(new SimpleSymbol("OnProgressChanged")).readResolve();
         SYM_PROGRESS_CHANGED_HANDLER = (SimpleSymbol)(new SimpleSymbol("CustomWebView1$OnProgressChanged")).readResolve();
         SYM_TEXT = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         TYPES_PROGRESS_MOBIKWIK = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 177164), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 177158);
         TYPES_PROGRESS_MARKET = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 177024), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 177018);
         TYPES_PROGRESS_PAYTM = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 176886), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 176880);
         TYPES_PROGRESS_WHATSAPP = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 176747), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 176741);
         TYPES_PROGRESS_MAILTO = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 176607), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 176601);
         TYPES_PROGRESS_WHATSAPP_API = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 176471), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 176465);
         TYPES_PROGRESS_PLAY_STORE = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 176306), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 176300);
         SYM_ON_DOWNLOAD_NEEDED = (SimpleSymbol)(new SimpleSymbol("OnDownloadNeeded")).readResolve();
         SYM_DOWNLOAD_NEEDED_HANDLER = (SimpleSymbol)(new SimpleSymbol("CustomWebView1$OnDownloadNeeded")).readResolve();
         TYPES_SHOW_ALERT = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 168224);
         SYM_SHOW_ALERT = (SimpleSymbol)(new SimpleSymbol("ShowAlert")).readResolve();
         SYM_NOTIFIER1 = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
         TYPES_DOWNLOAD = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 168126), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 168121), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 168116), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 168111), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 168105);
         SYM_CONTENT_DISPOSITION = (SimpleSymbol)(new SimpleSymbol("$contentDisposition")).readResolve();
         SYM_MIME_TYPE = (SimpleSymbol)(new SimpleSymbol("$mimeType")).readResolve();
         SYM_URL = (SimpleSymbol)(new SimpleSymbol("$url")).readResolve();
         SYM_DOWNLOAD = (SimpleSymbol)(new SimpleSymbol("Download")).readResolve();
         TYPE_CUSTOM_WEB_VIEW = new FString("com.sunny.CustomWebView.CustomWebView");
         TYPE_CUSTOM_WEB_VIEW_REPL = new FString("com.sunny.CustomWebView.CustomWebView");
         TYPE_VERTICAL_ARRANGEMENT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         SYM_WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         FILL_PARENT_LENGTH = IntNum.make(-2);
         SYM_HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         TYPE_VERTICAL_ARRANGEMENT_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         SYM_BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
         SYM_BACK_PRESSED_HANDLER = (SimpleSymbol)(new SimpleSymbol("newtab$BackPressed")).readResolve();
         SYM_BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         TYPES_NOT = PairWithPosition.make(SYM_BOOLEAN, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 102984);
         SYM_GO_BACK = (SimpleSymbol)(new SimpleSymbol("GoBack")).readResolve();
         SYM_CAN_GO_BACK = (SimpleSymbol)(new SimpleSymbol("CanGoBack")).readResolve();
         TYPES_EQUAL = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 102588), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 102583);
         SYM_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         SYM_INITIALIZE_HANDLER = (SimpleSymbol)(new SimpleSymbol("newtab$Initialize")).readResolve();
         SYM_START_ACTIVITY = (SimpleSymbol)(new SimpleSymbol("StartActivity")).readResolve();
         SYM_DATA_URI = (SimpleSymbol)(new SimpleSymbol("DataUri")).readResolve();
         SYM_ACTION = (SimpleSymbol)(new SimpleSymbol("Action")).readResolve();
         SYM_ACTIVITY_STARTER1 = (SimpleSymbol)(new SimpleSymbol("Activity_Starter1")).readResolve();
         TYPES_CONTAINS_MOBIKWIK = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 95272), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 95266);
         TYPES_CONTAINS_MARKET = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 95132), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 95126);
         TYPES_CONTAINS_PAYTM = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 94994), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 94988);
         TYPES_CONTAINS_WHATSAPP = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 94855), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 94849);
         TYPES_CONTAINS_MAILTO = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 94715), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 94709);
         TYPES_CONTAINS_WHATSAPP_API = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 94579), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 94573);
         TYPES_CONTAINS_PLAY_STORE = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 94414), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 94408);
         SYM_CURRENT_URL = (SimpleSymbol)(new SimpleSymbol("CurrentUrl")).readResolve();
         SYM_TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         SYM_TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         SYM_SPLASH_ENABLED = (SimpleSymbol)(new SimpleSymbol("SplashEnabled")).readResolve();
         SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol)(new SimpleSymbol("ReceiveSharedText")).readResolve();
         int[] colorWords = new int[2];
         colorWords[0] = -16777216;
         PRIMARY_COLOR_DARK_VALUE = IntNum.make(colorWords);
         SYM_PRIMARY_COLOR_DARK = (SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve();
         MIN_SDK_VALUE = IntNum.make(21);
         SYM_MIN_SDK = (SimpleSymbol)(new SimpleSymbol("MinSdk")).readResolve();
         SYM_APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         SYM_APP_ID = (SimpleSymbol)(new SimpleSymbol("AppId")).readResolve();
         SYM_NUMBER = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         ACCENT_COLOR_VALUE = IntNum.make(16777215);
         SYM_ACCENT_COLOR = (SimpleSymbol)(new SimpleSymbol("AccentColor")).readResolve();
         TYPES_GO_TO_URL = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 33170);
         TYPES_SET_WEB_VIEW = PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 33009);
         TYPES_CREATE_WEB_VIEW = PairWithPosition.make(SYM_COMPONENT, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 32924), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 32913);
         TYPES_GO_TO_URL_REPL = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 33170);
         SYM_GO_TO_URL = (SimpleSymbol)(new SimpleSymbol("GoToUrl")).readResolve();
         TYPES_SET_WEB_VIEW_REPL = PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 33009);
         SYM_SET_WEB_VIEW = (SimpleSymbol)(new SimpleSymbol("SetWebView")).readResolve();
         TYPES_CREATE_WEB_VIEW_REPL = PairWithPosition.make(SYM_COMPONENT, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 32924), "/tmp/1618897903360_0.21265380839591108-0/youngandroidproject/../src/io/zaldatec/sampleuser/Browser/newtab.yail", 32913);
         SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("Vertical_Arrangement1")).readResolve();
         SYM_CREATE_WEB_VIEW = (SimpleSymbol)(new SimpleSymbol("CreateWebView")).readResolve();
         SYM_CUSTOM_WEB_VIEW1 = (SimpleSymbol)(new SimpleSymbol("CustomWebView1")).readResolve();
         SYM_CREATE_WEB_VIEW_PROC = (SimpleSymbol)(new SimpleSymbol("p$createWebView")).readResolve();
         SYM_THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         SYM_GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         SYM_NEWTAB = (SimpleSymbol)(new SimpleSymbol("newtab")).readResolve();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Only declares the screen; in non-REPL mode nothing is built here. The order of the calls
    * matters: $define reverses the component list, so components are created in the order they
    * appear below, Vertical_Arrangement1 first and Activity_Starter1 last.
    */
   public final void run(CallContext context) {
      Consumer result = context.consumer;
      // Runs the runtime module's body so its procedures and globals exist before this method
      // calls them.
      runtime.$instance.run();
      this.debugForm = Boolean.FALSE;
      // The form environment is named after the screen symbol, newtab.
      this.formEnvironment = Environment.make(misc.symbol$To$String(SYM_NEWTAB));
      FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(SYM_NEWTAB), "-global-vars"});
      this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Keeps the static reference empty until $define has finished declaring and sets it.
      newtab = null;
      this.formNameSymbol = SYM_NEWTAB;
      // Resets every queue, so a second run starts from empty lists instead of appending
      // duplicates.
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      runtime.$instance.run();
      // A REPL indicator anything but FALSE means the step is applied to the current form through
      // runtime calls; otherwise it is queued for $define.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In REPL mode each immediate result is written to the context consumer; when entered
         // through run() that consumer is VoidConsumer, so the value is dropped.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_CREATE_WEB_VIEW_PROC, createWebViewReplThunk), result);
      } else {
         // Queued as (name thunk); $define stores the thunk's result, not the thunk itself, under
         // p$createWebView.
         this.addToGlobalVars(SYM_CREATE_WEB_VIEW_PROC, createWebViewThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_APP_NAME, "Browser", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_MIN_SDK, MIN_SDK_VALUE, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_SPLASH_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_TITLE, "newtab", SYM_TEXT);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), result);
      } else {
         // Wrapped in a Promise so the nine screen properties are applied only when $define forces
         // formDoAfterCreation, after components and globals exist.
         this.addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // dispatchEvent finds this handler through lookupHandler, which builds its key from the
         // component and event names with EventDispatcher.makeFullEventName.
         runtime.addToCurrentFormEnvironment(SYM_INITIALIZE_HANDLER, this.initializeProc);
      } else {
         this.addToFormEnvironment(SYM_INITIALIZE_HANDLER, this.initializeProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Registering for delegation makes EventDispatcher route the screen's Initialize event to
         // this form's dispatchEvent.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "newtab", "Initialize");
      } else {
         this.addToEvents(SYM_NEWTAB, SYM_INITIALIZE);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BACK_PRESSED_HANDLER, this.backPressedProc);
      } else {
         this.addToFormEnvironment(SYM_BACK_PRESSED_HANDLER, this.backPressedProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "newtab", "BackPressed");
      } else {
         this.addToEvents(SYM_NEWTAB, SYM_BACK_PRESSED);
      }

      // Stays null until $define creates the component and stores it through SlotSet.
      this.Vertical_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Vertical_Arrangement1 is the only component declared with an init thunk; it sets its
         // size after creation.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_NEWTAB, TYPE_VERTICAL_ARRANGEMENT_REPL, SYM_VERTICAL_ARRANGEMENT1, verticalSizeReplThunk), result);
      } else {
         // The container is the newtab symbol; $define resolves it with lookupInFormEnvironment,
         // which works only because $define binds the form under that symbol before creating
         // components.
         this.addToComponents(SYM_NEWTAB, TYPE_VERTICAL_ARRANGEMENT, SYM_VERTICAL_ARRANGEMENT1, verticalSizeThunk);
      }

      this.CustomWebView1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // FALSE as the init thunk means $define skips this component in its init pass.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_NEWTAB, TYPE_CUSTOM_WEB_VIEW_REPL, SYM_CUSTOM_WEB_VIEW1, Boolean.FALSE), result);
      } else {
         this.addToComponents(SYM_NEWTAB, TYPE_CUSTOM_WEB_VIEW, SYM_CUSTOM_WEB_VIEW1, Boolean.FALSE);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_DOWNLOAD_NEEDED_HANDLER, this.onDownloadNeededProc);
      } else {
         this.addToFormEnvironment(SYM_DOWNLOAD_NEEDED_HANDLER, this.onDownloadNeededProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "CustomWebView1", "OnDownloadNeeded");
      } else {
         this.addToEvents(SYM_CUSTOM_WEB_VIEW1, SYM_ON_DOWNLOAD_NEEDED);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_PROGRESS_CHANGED_HANDLER, this.onProgressChangedProc);
      } else {
         this.addToFormEnvironment(SYM_PROGRESS_CHANGED_HANDLER, this.onProgressChangedProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "CustomWebView1", "OnProgressChanged");
      } else {
         this.addToEvents(SYM_CUSTOM_WEB_VIEW1, SYM_ON_PROGRESS_CHANGED);
      }

      this.Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_NEWTAB, TYPE_NOTIFIER_REPL, SYM_NOTIFIER1, Boolean.FALSE), result);
      } else {
         this.addToComponents(SYM_NEWTAB, TYPE_NOTIFIER, SYM_NOTIFIER1, Boolean.FALSE);
      }

      this.Activity_Starter1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_NEWTAB, TYPE_ACTIVITY_STARTER_REPL, SYM_ACTIVITY_STARTER1, Boolean.FALSE), result);
      } else {
         this.addToComponents(SYM_NEWTAB, TYPE_ACTIVITY_STARTER, SYM_ACTIVITY_STARTER1, Boolean.FALSE);
      }

      // Called after every declaration has been applied or queued.
      runtime.initRuntime();
   }

   /**
    * Same three calls as createWebView, but with the REPL type lists. CreateWebView is given the
    * arrangement and id "1", SetWebView selects "1", and GoToUrl loads the screen's start value.
    */
   static Object createWebViewRepl() throws Throwable {
      // Vertical_Arrangement1 must already be bound in the current form environment; when reached
      // through initialize, $define has created it by then.
      runtime.callComponentMethod(SYM_CUSTOM_WEB_VIEW1, SYM_CREATE_WEB_VIEW, LList.list2(runtime.lookupInCurrentFormEnvironment(SYM_VERTICAL_ARRANGEMENT1), "1"), TYPES_CREATE_WEB_VIEW_REPL);
      runtime.callComponentMethod(SYM_CUSTOM_WEB_VIEW1, SYM_SET_WEB_VIEW, LList.list1("1"), TYPES_SET_WEB_VIEW_REPL);
      return runtime.callComponentMethod(SYM_CUSTOM_WEB_VIEW1, SYM_GO_TO_URL, LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), TYPES_GO_TO_URL_REPL);
   }

   /**
    * Returns the static procedure built in the constructor; a later construction replaces it.
    */
   static Procedure getCreateWebViewProcedure() {
      return createWebViewProcedure;
   }

   /**
    * Builds web view "1" inside Vertical_Arrangement1, makes it current with SetWebView, then
    * loads the start value.
    */
   static Object createWebView() throws Throwable {
      runtime.callComponentMethod(SYM_CUSTOM_WEB_VIEW1, SYM_CREATE_WEB_VIEW, LList.list2(runtime.lookupInCurrentFormEnvironment(SYM_VERTICAL_ARRANGEMENT1), "1"), TYPES_CREATE_WEB_VIEW);
      runtime.callComponentMethod(SYM_CUSTOM_WEB_VIEW1, SYM_SET_WEB_VIEW, LList.list1("1"), TYPES_SET_WEB_VIEW);
      // A caller that opens this screen with a URL as its start value gets that page requested;
      // the result of GoToUrl is returned.
      return runtime.callComponentMethod(SYM_CUSTOM_WEB_VIEW1, SYM_GO_TO_URL, LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), TYPES_GO_TO_URL);
   }

   /**
    * Applies the same nine screen properties as the REPL branch of run; the non-REPL path reaches
    * it by forcing the screenPropertiesThunk promise in $define.
    */
   static Object setScreenProperties() {
      runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_APP_NAME, "Browser", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_MIN_SDK, MIN_SDK_VALUE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_SPLASH_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_TITLE, "newtab", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_NEWTAB, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   /**
    * Handler for the screen's Initialize event. It builds and loads the web view, then runs the
    * seven URL checks once against whatever CurrentUrl reports at that moment.
    */
   public Object initialize() throws Throwable {
      runtime.setThisForm();
      // Looks up p$createWebView, defaulting to the runtime's null value, and calls it with no
      // arguments, so the web view exists before any check reads CurrentUrl.
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_CREATE_WEB_VIEW_PROC, runtime.$Stthe$Mnnull$Mnvalue$St));
      Object[] checks = new Object[]{playStoreCheck, whatsappApiCheck, mailtoCheck, whatsappCheck, paytmCheck, marketCheck, mobikwikCheck};
      // Example: a CurrentUrl of mailto:x contains mailto:, so the result is not FALSE and the URL
      // is passed to Activity_Starter1 as a VIEW intent.
      if (runtime.processOrDelayed$V(checks) != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW", SYM_TEXT);
         // DataUri copies CurrentUrl as it is at this moment, read again rather than taken from
         // the check.
         runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_URI, runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), SYM_TEXT);
         runtime.callComponentMethod(SYM_ACTIVITY_STARTER1, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
      }

      // Action is reset to FALSE, coerced as text, after every call whether or not an activity was
      // started, and that setter's result is returned.
      return runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, Boolean.FALSE, SYM_TEXT);
   }

   /**
    * A substring test, not a prefix test: the pattern matches anywhere in CurrentUrl, which is
    * read fresh on each call.
    */
   static Object checkWhatsapp() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "whatsapp://"), TYPES_CONTAINS_WHATSAPP, "contains");
   }

   /**
    * Same substring test as above for a different URL scheme.
    */
   static Object checkPaytm() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "paytmmp://"), TYPES_CONTAINS_PAYTM, "contains");
   }

   static Object checkMarket() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "market://"), TYPES_CONTAINS_MARKET, "contains");
   }

   static Object checkMobikwik() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "mobikwik://"), TYPES_CONTAINS_MOBIKWIK, "contains");
   }

   /**
    * Matches any URL that contains the app-details prefix, including one where the prefix appears
    * inside a query parameter.
    */
   static Object checkPlayStore() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "https://play.google.com/store/apps/details?id="), TYPES_CONTAINS_PLAY_STORE, "contains");
   }

   /**
    * Matches any URL that contains the send endpoint with its phone parameter.
    */
   static Object checkWhatsappApi() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "https://api.whatsapp.com/send?phone="), TYPES_CONTAINS_WHATSAPP_API, "contains");
   }

   /**
    * Matches the mailto: scheme anywhere in the URL.
    */
   static Object checkMailto() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "mailto:"), TYPES_CONTAINS_MAILTO, "contains");
   }

   /**
    * Handler for the screen's BackPressed event; it chooses between closing the screen and
    * stepping back in web history.
    */
   public Object backPressed() throws Throwable {
      runtime.setThisForm();
      // Clears Action before deciding, the same reset that initialize and OnProgressChanged do at
      // their ends.
      runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, Boolean.FALSE, SYM_TEXT);
      Object result;
      // Example: a CurrentUrl of exactly about:blank closes the screen without consulting history;
      // any other URL falls through to CanGoBack.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "about:blank"), TYPES_EQUAL, "=") != Boolean.FALSE) {
         result = runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
      } else if (runtime.callComponentMethod(SYM_CUSTOM_WEB_VIEW1, SYM_CAN_GO_BACK, LList.Empty, LList.Empty) != Boolean.FALSE) {
         // Goes back one step. The CanGoBack on the next line asks again after that step, so with
         // history A, B at B the screen navigates to A and then closes if CanGoBack now reports no
         // history.
         runtime.callComponentMethod(SYM_CUSTOM_WEB_VIEW1, SYM_GO_BACK, LList.Empty, LList.Empty);
         // Close the screen once there is no more history to go back to
         result = runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callComponentMethod(SYM_CUSTOM_WEB_VIEW1, SYM_CAN_GO_BACK, LList.Empty, LList.Empty)), TYPES_NOT, "not") != Boolean.FALSE
               ? runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen")
               : Values.empty;
      } else {
         // No history to go back to, so the screen is closed.
         result = runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
      }

      // Holds either the close-screen result or Values.empty when the page only navigated back.
      return result;
   }

   /**
    * REPL init thunk: makes Vertical_Arrangement1 take FILL_PARENT_LENGTH for both Height and
    * Width.
    */
   static Object setVerticalSizeRepl() {
      runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT_LENGTH, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT_LENGTH, SYM_NUMBER);
   }

   /**
    * Queued init thunk with the same two properties; $define runs it after forcing the deferred
    * screen properties.
    */
   static Object setVerticalSize() {
      runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT_LENGTH, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT_LENGTH, SYM_NUMBER);
   }

   /**
    * Handler for CustomWebView1's OnDownloadNeeded event: passes the URL, MIME type and content
    * disposition on to Download, then shows an alert.
    */
   public Object customWebView1OnDownloadNeeded(Object url, Object contentDisposition, Object mimeType, Object size) {
      Object sanitizedUrl = runtime.sanitizeComponentData(url);
      Object sanitizedContentDisposition = runtime.sanitizeComponentData(contentDisposition);
      Object sanitizedMimeType = runtime.sanitizeComponentData(mimeType);
      runtime.sanitizeComponentData(size);
      runtime.setThisForm();
      // When the sanitized value is a java.lang.Package, signalRuntimeError is called with an
      // unbound-variable message, and its result replaces the value.
      if (sanitizedUrl instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(SYM_URL), " is not bound in the current context"};
         sanitizedUrl = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Starts as a one-element list that chain4 below extends in place, so this head pair is what
      // Download receives.
      Pair arguments = LList.list1(sanitizedUrl);
      if (sanitizedMimeType instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(SYM_MIME_TYPE), " is not bound in the current context"};
         sanitizedMimeType = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      if (sanitizedContentDisposition instanceof Package) {
         Object[] message = new Object[]{"The variable ", runtime.getDisplayRepresentation(SYM_CONTENT_DISPOSITION), " is not bound in the current context"};
         sanitizedContentDisposition = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      }

      // Download(url, mimeType, contentDisposition, "", "")
      LList.chain4(arguments, sanitizedMimeType, sanitizedContentDisposition, "", "");
      // The alert is shown only after the Download call returns; an exception there skips it.
      runtime.callComponentMethod(SYM_CUSTOM_WEB_VIEW1, SYM_DOWNLOAD, arguments, TYPES_DOWNLOAD);
      return runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_ALERT, LList.list1("Downloading Started..."), TYPES_SHOW_ALERT);
   }

   /**
    * Handler for CustomWebView1's OnProgressChanged event: repeats the Initialize URL checks
    * without creating a web view. Each progress event whose CurrentUrl matches starts the activity
    * again.
    */
   public Object customWebView1OnProgressChanged(Object progress) throws Throwable {
      runtime.sanitizeComponentData(progress);
      runtime.setThisForm();
      Object[] checks = new Object[]{playStoreProgressCheck, whatsappApiProgressCheck, mailtoProgressCheck, whatsappProgressCheck, paytmProgressCheck, marketProgressCheck, mobikwikProgressCheck};
      // Any non-FALSE result from the seven progress checks counts as a match, the same rule
      // initialize uses.
      if (runtime.processOrDelayed$V(checks) != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_URI, runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), SYM_TEXT);
         runtime.callComponentMethod(SYM_ACTIVITY_STARTER1, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
      }

      // Resets Action to FALSE after every progress event and returns the setter's result.
      return runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, Boolean.FALSE, SYM_TEXT);
   }

   /**
    * Same test as its Initialize twin, with its own type list for the contains call.
    */
   static Object checkPlayStoreOnProgress() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "https://play.google.com/store/apps/details?id="), TYPES_PROGRESS_PLAY_STORE, "contains");
   }

   static Object checkWhatsappApiOnProgress() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "https://api.whatsapp.com/send?phone="), TYPES_PROGRESS_WHATSAPP_API, "contains");
   }

   static Object checkMailtoOnProgress() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "mailto:"), TYPES_PROGRESS_MAILTO, "contains");
   }

   static Object checkWhatsappOnProgress() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "whatsapp://"), TYPES_PROGRESS_WHATSAPP, "contains");
   }

   static Object checkPaytmOnProgress() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "paytmmp://"), TYPES_PROGRESS_PAYTM, "contains");
   }

   static Object checkMarketOnProgress() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "market://"), TYPES_PROGRESS_MARKET, "contains");
   }

   static Object checkMobikwikOnProgress() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.get$Mnproperty.apply2(SYM_CUSTOM_WEB_VIEW1, SYM_CURRENT_URL), "mobikwik://"), TYPES_PROGRESS_MOBIKWIK, "contains");
   }

   /**
    * Used by dispatchGenericEvent to build handler keys. For example, a
    * com.sunny.CustomWebView.CustomWebView object yields CustomWebView.
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   /**
    * Has an empty body; callers still format their message before calling it.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Formats a log line, then binds the symbol in the form environment used by dispatchEvent and
    * component creation.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.formEnvironment, object}));
      this.formEnvironment.put(name, object);
   }

   /**
    * Two-argument form; the one-argument overload below passes FALSE as the default.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // Falls back to defaultValue when there is no environment or the name is unbound
      boolean bound = this.formEnvironment != null && this.formEnvironment.isBound(name);
      return bound ? this.formEnvironment.get(name) : defaultValue;
   }

   /**
    * Reads formEnvironment directly, so it requires run to have created the environment first.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.formEnvironment.isBound(name);
   }

   /**
    * Same logging-then-bind pattern as addToFormEnvironment, applied to the global-variable
    * environment.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object}));
      this.globalVarEnvironment.put(name, object);
   }

   /**
    * Prepends, so the list is newest first; $define registers events in that reversed order.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
   }

   /**
    * Prepends a four-element entry; $define reverses the list so components are built in
    * declaration order.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
   }

   /**
    * Prepends (var thunk); $define reverses the list before calling each thunk.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
   }

   /**
    * In the shown code the thunk is a Promise; $define forces entries oldest first.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
   }

   /**
    * Passes the error's string form, or null for a null error, to RetValManager.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Gets the message by calling getMessage through a named-part lookup. The error type comes from
    * YailRuntimeError, falling back to "Runtime Error", and the alert is shown on this form with
    * an End Application button.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable thrown) {
         // Failures while building or showing the alert are rethrown unchecked.
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      // Handlers and components are keyed by symbol, so the registered name is converted before
      // any lookup.
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      boolean handled;
      // An unbound name means no component with that name exists on this form; the event is
      // unregistered so it is not delivered here again, and false is returned.
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
         // Identity check: an event from another object registered under the same name is not
         // handled.
         if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // Event arguments are turned into a list and applied to the handler, so its arity
               // must match. For example, OnDownloadNeeded delivers four arguments and its
               // procedure is registered with four.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (PermissionException exception) {
               exception.printStackTrace();
               // A PermissionException from the form's own PermissionNeeded event is reported
               // through processException; any other one raises PermissionDenied for the component
               // and event.
               if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                  this.processException(exception);
               } else {
                  this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               }

               // A handler failure returns false, the same as an unhandled event.
               handled = false;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
               handled = false;
            }
         } else {
            handled = false;
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }

      return handled;
   }

   @Override
   public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
      // Key example: CustomWebView1 raising OnProgressChanged produces
      // any$CustomWebView$OnProgressChanged.
      Object[] handlerName = new Object[]{"any$", this.getSimpleName(componentObject), "$", eventName};
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerName));
      Object handler = this.lookupInFormEnvironment(handlerSymbol);
      // The one-argument lookup defaults to FALSE, so FALSE here means no generic handler is
      // bound.
      if (handler != Boolean.FALSE) {
         try {
            // A generic handler receives the component, notAlreadyHandled as a Boolean, and then
            // the event's own arguments.
            Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
               this.processException(exception);
            } else {
               this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
         }
      }

   }

   /**
    * Null names are passed on as null to makeFullEventName.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   /**
    * Entry point that builds the screen: it runs the declarations, then replays every queue in the
    * order the steps below need.
    */
   @Override
   public void $define() {
      try {
         // Scheme must be the default language before run and the apply calls below execute.
         Language.setDefaults(Scheme.getInstance());

         try {
            // An exception from the declarations is logged and reported, and setup then continues
            // with whatever was queued before it.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // The form must be bound under its own symbol before the component loop, because each
         // component's container is resolved through that symbol.
         newtab = this;
         this.addToFormEnvironment(SYM_NEWTAB, this);
         Pair eventPair;
         // Each entry is a (component . event) pair; its car and cdr become the names passed to
         // EventDispatcher.
         for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr()) {
            eventPair = (Pair)rest;
            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
         }

         try {
            // The reversed list is walked three times below, so creation, init thunks and
            // callInitialize all follow declaration order.
            LList components = lists.reverse(this.componentsToCreate);
            // Consed onto the front, so after the reverse below this global is evaluated last:
            // queue (null-value createWebView) becomes createWebView, then null-value.
            this.addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
            Pair componentPair;
            for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
               componentPair = (Pair)rest;
               Object componentInfo = componentPair.getCar();
               // Entry layout: car is the container, cadr the type, caddr the name and cadddr the
               // init thunk.
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object componentContainer = this.lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
               // Builds the component with its container as the constructor argument; the
               // container must already exist, which declaration order guarantees here.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new object in the public field of the same name, for example
               // CustomWebView1, and then in the environment.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               this.addToFormEnvironment((Symbol)componentName, componentObject);
            }

            Pair varPair;
            for (Object rest = lists.reverse(this.globalVarsToCreate); rest != LList.Empty; rest = varPair.getCdr()) {
               varPair = (Pair)rest;
               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               // The thunk is called here and its result, not the thunk, is bound.
               this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
            }

            Pair thunkPair;
            for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               thunkPair = (Pair)rest;
               // Forcing the promise runs setScreenProperties at this point in non-REPL mode.
               misc.force(thunkPair.getCar());
            }

            Pair initPair;
            for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
               initPair = (Pair)rest;
               Object componentInfo = initPair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // Only entries with a thunk run it; here that is Vertical_Arrangement1's size
               // thunk.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            Pair callPair;
            for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
               callPair = (Pair)rest;
               Object componentInfo = callPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // Each component is read back from its field by name and passed to callInitialize.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }

            return;
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Joins the names of the given symbols into one symbol; for example, symbols a and bc give abc.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) {
      try {
         LList symbols = LList.makeList(argsArray, 0);
         LList names = LList.Empty;
         Object rest = symbols;
         while (rest != LList.Empty) {
            Pair pair = (Pair)rest;
            rest = pair.getCdr();
            // Prepending builds the names in reverse, so they are reversed in place before
            // joining.
            names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
         }

         // Applies string-append to the whole list at once, so any number of parts can be joined.
         Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
         return misc.string$To$Symbol((CharSequence)joined);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns Java null.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Registers the module, then builds every procedure wrapper around one frame that points back
    * to this instance; the frame runs each one by its selector number.
    */
   public newtab() {
      ModuleInfo.register(this);
      newtabFrame frame = new newtabFrame();
      frame.main = this;
      // The selector numbers must stay aligned with the frame's dispatch; changing one here
      // without the frame calls a different method.
      this.getSimpleNameProc = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
      this.androidLogFormProc = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
      this.addToFormEnvironmentProc = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.addToEventsProc = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
      this.addToComponentsProc = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
      this.addToGlobalVarsProc = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
      this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.sendErrorProc = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
      this.processExceptionProc = new ModuleMethod(frame, 13, "process-exception", 4097);
      this.dispatchEventProc = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
      this.dispatchGenericEventProc = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
      this.lookupHandlerProc = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
      // Static thunks are reassigned on every construction, so they always refer to the most
      // recently built frame.
      nullValueThunk = new ModuleMethod(frame, 17, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime1969158471736187387.scm:615");
      this.defineProc = new ModuleMethod(frame, 18, "$define", 0);
      createWebViewReplThunk = new ModuleMethod(frame, 19, null, 0);
      createWebViewProcedure = new ModuleMethod(frame, 20, null, 0);
      createWebViewThunk = new ModuleMethod(frame, 21, null, 0);
      screenPropertiesThunk = new ModuleMethod(frame, 22, null, 0);
      playStoreCheck = new ModuleMethod(frame, 23, null, 0);
      whatsappApiCheck = new ModuleMethod(frame, 24, null, 0);
      mailtoCheck = new ModuleMethod(frame, 25, null, 0);
      whatsappCheck = new ModuleMethod(frame, 26, null, 0);
      paytmCheck = new ModuleMethod(frame, 27, null, 0);
      marketCheck = new ModuleMethod(frame, 28, null, 0);
      mobikwikCheck = new ModuleMethod(frame, 29, null, 0);
      this.initializeProc = new ModuleMethod(frame, 30, SYM_INITIALIZE_HANDLER, 0);
      this.backPressedProc = new ModuleMethod(frame, 31, SYM_BACK_PRESSED_HANDLER, 0);
      verticalSizeReplThunk = new ModuleMethod(frame, 32, null, 0);
      verticalSizeThunk = new ModuleMethod(frame, 33, null, 0);
      // The download handler is registered with four arguments, matching the four values
      // OnDownloadNeeded delivers.
      this.onDownloadNeededProc = new ModuleMethod(frame, 34, SYM_DOWNLOAD_NEEDED_HANDLER, 16388);
      playStoreProgressCheck = new ModuleMethod(frame, 35, null, 0);
      whatsappApiProgressCheck = new ModuleMethod(frame, 36, null, 0);
      mailtoProgressCheck = new ModuleMethod(frame, 37, null, 0);
      whatsappProgressCheck = new ModuleMethod(frame, 38, null, 0);
      paytmProgressCheck = new ModuleMethod(frame, 39, null, 0);
      marketProgressCheck = new ModuleMethod(frame, 40, null, 0);
      mobikwikProgressCheck = new ModuleMethod(frame, 41, null, 0);
      this.onProgressChangedProc = new ModuleMethod(frame, 42, SYM_PROGRESS_CHANGED_HANDLER, 4097);
   }

   /**
    * Returns FALSE for unbound names, the convention dispatchGenericEvent tests for.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;

      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }

      ModuleBody.runCleanup(context, failure, consumer);
   }

   /**
    * Casting to the type parameter lets any Throwable, checked ones included, propagate without a
    * throws clause; the RuntimeException return type lets callers write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
