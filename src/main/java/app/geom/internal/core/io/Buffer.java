/*
 * Holds nothing and cannot be instantiated; the private constructor is its only member.
 */
package app.geom.internal.core.io;

/**
 * State buffer of a set-up step.
 */
public final class Buffer {
    private Buffer() {
    }
}
