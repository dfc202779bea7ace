/*
 * Immutable pairing of a PDF object path and the document root; both fields are package-visible
 * and read directly by app.tree code.
 */
package app.tree;

import pdf.objectstream.Path;

// A node of the tree: the PDF object it stands for and the document root.
public class Node
{
    final Path context;
    final Root root;

    Node(Path context, Root root)
    {
        this.context = context;
        this.root = root;
    }
}
