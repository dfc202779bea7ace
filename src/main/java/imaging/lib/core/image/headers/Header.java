package imaging.lib.core.image.headers;

/** Marker type of an encoder option; no member is called on it. */
public interface Header
{
}
