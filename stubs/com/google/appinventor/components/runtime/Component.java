// Stand-in for App Inventor's runtime Component (no registry serves App Inventor): a part of a
// screen, whose events go to the form that getDispatchDelegate gives.
package com.google.appinventor.components.runtime;

public interface Component {
   HandlesEventDispatching getDispatchDelegate();
}
