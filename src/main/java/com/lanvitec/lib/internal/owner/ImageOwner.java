package com.lanvitec.lib.internal.owner;

import app.tree.runtime.system.types.Disposable;
import com.lanvitec.lib.internal.image.DisposableObject;

/**
 * Owns the resource an image was opened from and releases it with the image.
 */
public class ImageOwner extends DisposableObject {
    private final Disposable resource;

    public ImageOwner(Disposable resource) {
        this.resource = resource;
    }

    @Override
    protected void releaseResources() {
        if (resource != null) resource.dispose();
    }
}
