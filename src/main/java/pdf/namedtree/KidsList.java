/*
 * Lazy view over a node's Kids array. Each childAt call builds a fresh child node from the
 * indirect reference at that index through the owner's createChild, with nothing cached. size()
 * reports the array's element count.
 */
package pdf.namedtree;

import pdf.objectstream.Boundary;

final class KidsList<T extends Comparable> {
    private Boundary source;
    private NameTreeNode<T> owner;

    public KidsList(NameTreeNode<T> parent, Boundary source) {
        this.source = source;
        this.owner = parent;
    }

    private NameTreeNode<T> loadChild(int index) {
        return owner.createChild(source.get(index).getIndirect(), owner);
    }

    public final NameTreeNode<T> childAt(int index) {
        return loadChild(index);
    }

    public final int size() {
        return source.getCount();
    }
}
