/*
 * Another HandleContainer subclass with an empty body, inheriting all of its behavior.
 */
package app.model;

public class EmptyAsset extends HandleContainer {
}
