package com.lanvitec.lib.internal.image;

import com.lanvitec.lib.internal.system.runtime.types.Disposable;

/**
 * An object released once: the first dispose releases its resources, later ones do nothing.
 */
public abstract class DisposableObject implements Disposable {
    private boolean disposed;

    public final boolean isDisposed() { return disposed; }

    @Override
    public final void dispose() {
        if (disposed) return;
        disposed = true;
        releaseResources();
    }

    protected abstract void releaseResources();
}
