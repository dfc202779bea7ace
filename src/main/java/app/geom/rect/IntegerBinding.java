/*
 * Loading this class registers a mapping between this binding and Integer; the constructor is
 * private.
 */
package app.geom.rect;

import app.geom.runtime.BindingBase;

public final class IntegerBinding extends BindingBase
{
    private IntegerBinding() {
        super();
    }
    
    static {
        BindingBase.register(new TypeMapping(IntegerBinding.class, Integer.class));
    }
}
