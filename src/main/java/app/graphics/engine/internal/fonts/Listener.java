/*
 * Empty marker interface in the fonts package, declaring no methods.
 */
package app.graphics.engine.internal.fonts;

public interface Listener {
}
