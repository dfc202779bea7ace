package app.tree.core.system.net.api;

import app.port.common.lib.runtime.system.FutureOwner;

/**
 * Options a task is launched with; the owner is told when the task's future completes.
 */
public interface TaskOptions extends FutureOwner {
}
