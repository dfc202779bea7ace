/*
 * Adds nothing to ActorState and inherits all of its accessors unchanged.
 */
package app.model;

public class ExtendedActorState extends ActorState {
}
