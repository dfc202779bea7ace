/*
 * Abstract Node with no members, extended by ChannelList and LayerList.
 */
package app.scene.model;

public abstract class Section extends Node
{
}
