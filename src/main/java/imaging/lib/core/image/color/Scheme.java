package imaging.lib.core.image.color;

/** Marker type of an encoder option; no member is called on it. */
public interface Scheme
{
}
