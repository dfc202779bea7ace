/*
 * An auto-reset event built on this object's monitor.
 */
package app.runtime.core.corlib.cli.system.threading;

/**
 * Auto-reset event: set() lets exactly one waiter pass, which then clears the signal again.
 */
public class SignalEvent extends WaitHandle {

    /**
     * Only touched under this object's monitor.
     */
    private boolean signalled;

    public SignalEvent(boolean initiallySignalled) {
        signalled = initiallySignalled;
    }

    /**
     * Wakes every waiter, but the first to regain the monitor clears the flag and the rest go back
     * to waiting. Two calls to set before any wait still let only one waiter through.
     */
    public synchronized void set() {
        signalled = true;
        notifyAll();
    }

    @Override
    public synchronized boolean waitOne() {
        boolean interrupted = false;
        while (!signalled) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        // Clearing the flag here is what makes the reset automatic. Interrupts are held back until
        // the signal is taken, so the method always returns true.
        signalled = false;
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return true;
    }
}
