/*
 * Abstract Node subtype with no members of its own.
 */
package app.scene.model;

public abstract class ItemBase extends Node
{
}
