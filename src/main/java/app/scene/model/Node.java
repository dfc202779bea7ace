/*
 * Abstract Dimensions subtype with no members, base of Block, Payload, Section and others.
 */
package app.scene.model;

public abstract class Node extends Dimensions
{
}
