/*
 * Walks a name tree stored as nested dictionaries. Each node holds either a Kids array of child
 * nodes or a leaf array of alternating keys and values under the key given by keyName().
 * countEntries sums the leaf pair counts recursively and caches the total per node, while entries
 * collects every leaf value in tree order. Both walks keep an identity set of visited
 * dictionaries, so a dictionary reached twice, including through a cycle, is counted or collected
 * once. The Kids and names wrappers are built on first access and then reused.
 */
package pdf.namedtree;

import app.collections.sorted.Vector;
import pdf.objectstream.Path;
import app.lib.core.pdf.objectstream.PdfObject;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

abstract class NameTreeNode<T extends Comparable> {
    /**
     * A value of -1 means not yet computed; any computed total, including 0, is cached and
     * returned on later calls.
     */
    private int count = -1;
    protected PdfObject dictionary;
    private KidsList<T> kidsCache;
    private NamesList<T> namesCache;

    public NameTreeNode(PdfObject dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * The parent argument is not stored; children keep no link back to their parent.
     */
    NameTreeNode(PdfObject dict, NameTreeNode<T> parent) {
        this.dictionary = dict;
    }

    private boolean isEmpty() {
        return this.dictionary == null || this.dictionary.asDictionary() == null;
    }

    private static Set<Object> newVisitedSet() {
        return Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    }

    private void collectEntries(Vector<PdfObject> output, Set<Object> visited) {
        if (!isEmpty() && visited.add(this.dictionary.asDictionary())) {
            // Kids take precedence, so a node that has both Kids and names contributes only its
            // children's entries.
            if (getKids() != null) {
                for (int i = 0; i < getKids().size(); i++) {
                    getKids().childAt(i).collectEntries(output, visited);
                }
            } else if (getNames() != null) {
                for (int j = 0; j < getNames().size(); j++) {
                    output.add(getNames().valueAt(j));
                }
            }
        }
    }

    public int countEntries() {
        return countEntries(newVisitedSet());
    }

    private int countEntries(Set<Object> visited) {
        int cnt = 0;
        if (isEmpty()) {
            return 0;
        }
        // Because the total is cached per node, a later countEntries call returns it without
        // walking again, even with a fresh visited set.
        if (this.count == -1) {
            // A dictionary already seen in this walk contributes 0 and leaves its own count
            // uncached.
            if (!visited.add(this.dictionary.asDictionary())) {
                return 0;
            }
            if (getKids() != null) {
                for (int i = 0; i < getKids().size(); i++) {
                    cnt += getKids().childAt(i).countEntries(visited);
                }
            } else if (getNames() != null) {
                cnt = getNames().size();
            }
            this.count = cnt;
        }
        return this.count;
    }

    public Vector<PdfObject> entries() {
        Vector<PdfObject> output = new Vector<>();
        if (!isEmpty()) {
            collectEntries(output, newVisitedSet());
        }
        return output;
    }

    public abstract NameTreeNode<T> createChild(Path path, NameTreeNode<T> nameTreeNode);

    public abstract String keyName();

    public KidsList<T> getKids() {
        // This does not check isEmpty, so it expects a node with a dictionary; both walkers test
        // isEmpty before calling it.
        if (this.kidsCache == null && this.dictionary.asDictionary().containsKey("Kids")) {
            this.kidsCache = new KidsList<>(this, this.dictionary.asDictionary().get("Kids").toArray());
        }
        return this.kidsCache;
    }

    public NamesList<T> getNames() {
        if (isEmpty()) {
            return null;
        }
        // The leaf array is looked up under keyName(), for example "Names" in NamesTreeNode.
        if (this.namesCache == null && this.dictionary.asDictionary().containsKey(keyName())) {
            this.namesCache = new NamesList<>(this, this.dictionary.asDictionary().get(keyName()).toArray());
        }
        return this.namesCache;
    }
}
