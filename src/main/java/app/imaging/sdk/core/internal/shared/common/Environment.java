/*
 * Single instance whose toString reports the Java version and operating system name.
 */
package app.imaging.sdk.core.internal.shared.common;

/**
 * The running environment: Java version and operating system.
 */
public final class Environment {
    /**
     * Created when the class loads; current() always returns this object.
     */
    private static final Environment current = new Environment();

    private Environment() {
    }

    public static Environment current() { return current; }

    @Override
    public String toString() {
        // The system properties are read on every call, so changes to them show in later strings.
        return "Java " + System.getProperty("java.version") + " (" + System.getProperty("os.name") + ")";
    }
}
