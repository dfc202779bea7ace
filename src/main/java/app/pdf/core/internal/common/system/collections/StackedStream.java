package app.pdf.core.internal.common.system.collections;

import app.tree.Content;

/** A ready content stream added to a page's contents as a whole. */
public interface StackedStream extends Content {
}
