/*
 * Constructing this setup installs a handler wrapping itself as BaseImage's default setup.
 */
package app.geom.rect;

import app.geom.internal.core.io.Buffer;
import app.geom.runtime.SetupBase;

final class IntRectSetup extends SetupBase<Buffer>
{
    IntRectSetup() {
        super();
        BaseImage.defaultSetup = new SetupHandler(this);
    }
}
