/*
 * Static checks that throw AssertionError when a condition is false, optionally with a message,
 * alongside a verbosity enum whose default is Full.
 */
package app.util.check;

import app.port.common.lib.runtime.support.diagnostics.FeaturesDetail;

public class Assertions {

  private static final FeaturesDetail.DetailLevel levelImpl = new DetailLevelImpl();
  private static VerbosityLevel defaultLevel = VerbosityLevel.Full;

  public static void checkTrue(boolean condition){
    if(condition)
      return;
    throw new AssertionError();
  }

  public static void checkTrueWithMessage(boolean condition, String message) {
    if(condition)
      return;
    throw new AssertionError(message);
  }

  public enum VerbosityLevel {
    None,
    Message,
    Full
  }
}
