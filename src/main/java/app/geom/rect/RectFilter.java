/*
 * Filter that exposes its provider and decides whether given settings are accepted.
 */
package app.geom.rect;

public interface RectFilter extends FilterBase
{
    RectProvider getProvider();
    
    boolean accepts(final BaseSettings settings);
}
