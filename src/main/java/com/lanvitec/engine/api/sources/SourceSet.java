/*
 * Owns one ItemList and returns that same list from getSources, so callers such as
 * SmartStreamWriter add to it directly.
 */
package com.lanvitec.engine.api.sources;

import com.lanvitec.engine.api.collections.ItemList;

/**
 * The sources read from a container, in container order.
 */
public class SourceSet
{
    private final ItemList<Source> sources = new ItemList<>();

    public ItemList<Source> getSources() { return sources; }
}
