/*
 * A one-way latch. notifyCancelled sets a flag that is never cleared and wakes every waiter, and
 * await blocks until that flag is set.
 */
package app.port.common.lib.runtime.system.listener;

/**
 * Manual-reset latch: once notified, every present and later await() returns at once.
 */
public class ListenerImpl extends ListenerBase implements Listener {

    /**
     * Only read or written under this object's monitor.
     */
    private boolean set;

    public ListenerImpl(boolean alreadySet) {
        set = alreadySet;
    }

    @Override
    public synchronized void notifyCancelled() {
        set = true;
        notifyAll();
    }

    /**
     * The loop guards against spurious wakeups. An interrupt does not end the wait; it is
     * remembered and the thread's interrupt flag is restored once the latch is open. So await
     * never throws and never returns early.
     */
    @Override
    public synchronized void await() {
        boolean interrupted = false;
        while (!set) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
