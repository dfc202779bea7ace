/*
 * Declares one callback that turns an entity's system id and its base URI reference into a
 * resolved result.
 */
package xml.dom.entity;

import xml.dom.util.UriReference;

/**
 * Resolves the system id of an external entity against its base.
 */
public interface EntityResolver
{
    Object resolve(UriReference base, String systemId);
}
