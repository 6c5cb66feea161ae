// Stand-in for App Inventor's runtime HandlesEventDispatching (no registry serves App Inventor):
// what a form does with the events that EventDispatcher hands it.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
   boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args);

   void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
