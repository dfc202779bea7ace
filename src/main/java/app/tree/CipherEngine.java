/*
 * A single instance is created when the class loads; getInstance always returns it, and getItems
 * returns its live list, so every element PageRender.process places is added there and seen by all
 * callers.
 */
package app.tree;

import java.util.ArrayList;
import java.util.List;

// The elements placed on the page being laid out; one list shared by all layouts, cleared after
// each page.
final class CipherEngine
{
    private static final CipherEngine INSTANCE = new CipherEngine();
    private final List<Object> items = new ArrayList<>();

    private CipherEngine()
    {
    }

    static CipherEngine getInstance()
    {
        return INSTANCE;
    }

    List<Object> getItems()
    {
        return items;
    }
}
