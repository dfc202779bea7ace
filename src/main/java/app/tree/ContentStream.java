package app.tree;

import app.collection.stack.ItemList;
import app.pdf.document.internal.system.core.collections.OperatorList;

// The operators queued for a page's contents, with 1-based positions; the page's content builder
// writes them.
public final class ContentStream
{
    private final ItemList operators;

    ContentStream(ItemList operators)
    {
        this.operators = operators;
    }

    public int size()
    {
        return operators.size();
    }

    public Object get(int position)
    {
        return operators.get(position - 1);
    }

    public void insert(int position, Object operator)
    {
        operators.insert(position - 1, operator);
    }

    public void add(Object operator)
    {
        operators.add(operator);
    }

    public void addAll(OperatorList list)
    {
        for (Object operator : list)
            operators.add(operator);
    }
}
