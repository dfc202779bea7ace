/*
 * Exception for failures in an external component; both constructors set the same fixed HResult
 * code.
 */
package app.future.error;

import app.port.common.lib.runtime.system.HResultException;

 public class ComFailureException extends HResultException {

  public ComFailureException() {
    super("External component has thrown an exception.");
    super.setHResult(-2147467259);
  }

  public ComFailureException(String detailMessage) {
    super(detailMessage);
    super.setHResult(-2147467259);
  }
}
