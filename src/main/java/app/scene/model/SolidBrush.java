/*
 * Final Compound subtype that declares no members of its own.
 */
package app.scene.model;

public final class SolidBrush extends Compound {
}
