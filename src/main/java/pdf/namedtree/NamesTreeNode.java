/*
 * Concrete name tree node for string-keyed trees whose leaves store pairs under "Names".
 * createChild builds children of this same type, so every node in a tree walked from a
 * NamesTreeNode root is a NamesTreeNode.
 */
package pdf.namedtree;

import pdf.objectstream.Path;
import app.lib.core.pdf.objectstream.PdfObject;

public final class NamesTreeNode extends NameTreeNode<String> {
    /**
     * Private, so it is reached only through createChild; the Path is handed to the superclass as
     * the node's dictionary.
     */
    private NamesTreeNode(Path ptr, NameTreeNode<String> parent) {
        super(ptr, parent);
    }

    public NamesTreeNode(PdfObject dictionary) {
        super(dictionary);
    }

    @Override
    public NameTreeNode<String> createChild(Path ptr, NameTreeNode<String> parent) {
        return new NamesTreeNode(ptr, parent);
    }

    @Override
    public String keyName() {
        return "Names";
    }
}
