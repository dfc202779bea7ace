package imaging.lib.core.image.filters;

/** Marker type of an encoder option; no member is called on it. */
public interface Kernel
{
}
