/*
 * Presents one numbered sequence over three sources: the appender's prepended page contents, a
 * snapshot of the page's non-empty content streams, and the appender's appended streams. Reads
 * rebuild that sequence from the appender each time; insert writes into the prepended part, and
 * add or addAll append to the end.
 */
package app.tree;

import app.pdf.document.internal.system.core.collections.OperatorList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import pdf.objectstream.Boundary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.StreamContainer;

// A page's content with 1-based positions: the operators its appender prepends, the streams of its
// /Contents that held content when this was made, and the operators its appender appends; the
// appender's save writes the operators to /Contents.
public final class ContentStream
{
    private final Page page;
    private final List<Object> streams = new ArrayList<>();

    ContentStream(Page page)
    {
        this.page = page;
        PdfObject contents = (PdfObject) page.pageObject.getPageNode().getDictionary();
        Boundary array = contents.toArray();
        // When /Contents is a single stream, toArray gives null and the loop runs once over that
        // stream; otherwise it walks each array element.
        for (int i = 0; i < (array == null ? 1 : array.getCount()); i++)
        {
            PdfObject stream = array == null ? contents : array.get(i);
            // Each entry is resolved through its indirect reference and kept only if its bytes are
            // non-empty, so empty streams take no position.
            if (((StreamContainer.Stream) stream.getIndirect().resolve()).getBytes().length > 0)
                streams.add(stream);
        }
    }

    private List<Object> items()
    {
        // Rebuilt on every call, so size and get see operators added since construction. With 2
        // prepended operators and 1 kept stream, position 3 is the stream and position 4 the first
        // appended item.
        List<Object> items = new ArrayList<>(Arrays.asList(page.getAppender().getPageContents().toArray()));
        items.addAll(streams);
        items.addAll(Arrays.asList(page.getAppender().getStreams().toArray()));
        return items;
    }

    public int size()
    {
        return items().size();
    }

    public Object get(int position)
    {
        // Position 1 is the first item; 0 or a position past size throws IndexOutOfBoundsException
        // from the list.
        return items().get(position - 1);
    }

    // Inserts among the prepended operators, so position is at most one past them.
    public void insert(int position, Object operator)
    {
        // Converted to the 0-based index of the prepended list: with 2 prepended operators,
        // position 3 places the new one after both.
        page.getAppender().getPageContents().insert(position - 1, operator);
    }

    public void add(Object operator)
    {
        // The operator must be a Content; the cast fails for anything else.
        page.getAppender().appendContent((Content) operator);
    }

    public void addAll(OperatorList list)
    {
        for (Object operator : list)
            add(operator);
    }
}
