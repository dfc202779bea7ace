/*
 * Abstract base with no members, extended by ChannelIndex and NibblePair.
 */
package app.scene.model;

public abstract class Component
{
}
