/*
 * Future state built from an AsyncTask's owner, value and context. cancel sets done under the
 * lock, notifies the listener if one exists, then removes the future from its owner outside the
 * lock. getListener lazily creates a single listener, seeded with the done flag at that moment.
 */
package app.future.state;

import app.port.common.lib.runtime.system.FutureOwner;
import app.port.common.lib.runtime.system.FutureState;
import app.port.common.lib.runtime.system.listener.Listener;
import app.port.common.lib.runtime.system.listener.ListenerBase;
import app.port.common.lib.runtime.system.listener.ListenerImpl;
import net.valroza.task.AsyncTask;

public class ValueFuture implements FutureState {
   private Object context;
   private FutureOwner callback;
   private boolean done;
   private ListenerImpl listener;
   private Object value;

 public ValueFuture(AsyncTask task) {
     this.callback = task.getOptions();
     this.value = task.getValue();
     this.context = task.getContext();
   }

    public void cancel() {
     synchronized (this) {
       done = true;
       ListenerBase listenerBase = listener;
       if (listenerBase != null)
         listenerBase.notifyCancelled();
     }
     FutureOwner futureOwner = callback;

     if (futureOwner != null)
       futureOwner.removeFuture(this);
 }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public Listener getListener() {
    synchronized (this) {
      if (listener == null)
        listener = new ListenerImpl(done);
    }
    return listener;
  }

  @Override
  public boolean isCompleted() {
    return done;
  }
}
