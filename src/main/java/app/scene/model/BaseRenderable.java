/*
 * Abstract subtype of Node that declares no members of its own.
 */
package app.scene.model;

public abstract class BaseRenderable extends Node {

}
