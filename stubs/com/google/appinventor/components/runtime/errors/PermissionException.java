// Stand-in for App Inventor's runtime PermissionException (no registry serves App Inventor): an
// operation failed for want of a permission.
package com.google.appinventor.components.runtime.errors;

public class PermissionException extends RuntimeException {
   private final String permissionNeeded;

   public PermissionException(String permissionNeeded) {
      super("the permission " + permissionNeeded + " was not granted");
      this.permissionNeeded = permissionNeeded;
   }

   public String getPermissionNeeded() {
      return this.permissionNeeded;
   }
}
