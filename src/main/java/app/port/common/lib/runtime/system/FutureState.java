package app.port.common.lib.runtime.system;

import app.runtime.core.corlib.cli.system.AsyncResult;

/**
 * State of a future; it is the AsyncResult and TaskHandle of the task it drives.
 */
public interface FutureState extends AsyncResult {
}
