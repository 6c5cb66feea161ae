// Stand-in for App Inventor's runtime YailRuntimeError (no registry serves App Inventor): an
// error raised by the YAIL runtime, with its message and its error type.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
   private final String errorType;

   public YailRuntimeError(String message, String errorType) {
      super(message);
      this.errorType = errorType;
   }

   public String getErrorType() {
      return this.errorType;
   }
}
