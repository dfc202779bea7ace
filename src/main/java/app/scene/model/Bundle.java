/*
 * Concrete Compound with no members of its own.
 */
package app.scene.model;

public final class Bundle extends Compound
{
}
