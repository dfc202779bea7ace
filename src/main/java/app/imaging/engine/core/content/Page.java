/*
 * Pairs the header content with the record list. The list is kept by reference, and when EmfParser
 * builds it, it starts with the header record itself.
 */
package app.imaging.engine.core.content;

import java.util.List;

/**
 * A parsed EMF picture: the header content and the records in file order.
 */
public class Page
{
    private final PageContent content;
    private final List<Operator> operators;

    public Page(PageContent content, List<Operator> operators)
    {
        this.content = content;
        this.operators = operators;
    }

    public PageContent getContent() { return content; }
    public List<Operator> getOperators() { return operators; }
}
