/*
 * Declares a subtype of SpriteAsset that adds no fields or methods.
 */
package app.model;

public class NullSlot extends SpriteAsset {
}
