package imaging.lib.core.image.system.runtime.events;

/** Marker type of an encoder option; no member is called on it. */
public interface Listener
{
}
