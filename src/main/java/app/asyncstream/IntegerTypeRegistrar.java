/*
 * A static block binds this class to Integer in RegisteredType when the class is loaded.
 */
package app.asyncstream;

import app.runtime.core.corlib.cli.system.RegisteredType;

public final class IntegerTypeRegistrar extends RegisteredType {

    public IntegerTypeRegistrar() {
    }

    static {
        RegisteredType.register(new TypeBinding(IntegerTypeRegistrar.class, Integer.class));
    }
}
