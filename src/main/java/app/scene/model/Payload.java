/*
 * Abstract Node with no members; ByteData extends it and LayerMask stores one.
 */
package app.scene.model;

public abstract class Payload extends Node
{
}
