/*
 * Represents one node of a PDF page tree over its COS dictionary, either an intermediate /Pages
 * node with Kids and Count or a leaf /Page. Lookups walk down from this node, adding up passed
 * leaves and the Count of intermediate kids until the requested 1-based page is reached. findPage
 * returns that leaf, and findNode returns the node holding it plus the kid index that inserts and
 * removals use. Edits change the Kids array, then raise or lower Count on the parent and each
 * ancestor reached through getParent, and refresh the cached kid list and array. Identity sets
 * stop the downward and upward walks from looping on a cyclic tree.
 */
package app.bucketlist;

import app.pdf.core.common.factory.PdfParserFactory;
import app.pdf.core.common.lang.base.MissingEntryException;
import app.pdf.core.common.lang.base.NullArgumentException;
import app.tree.runtime.system.types.PositionException;
import app.collection.stack.ItemList;
import app.tree.runtime.system.types.Trailer;
import app.pdf.core.common.lang.cast.Casts;
import pdf.content.builder.ContentBuilder;
import pdf.objectstream.Boundary;
import pdf.objectstream.CosBase;
import pdf.objectstream.Location;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfNumber;
import pdf.objectstream.PdfObject;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

final public class PdfPageNode extends CosBase implements PageTreeNode {

    /**
     * Content builder for a leaf, created on the first getContents call; it stays null for
     * intermediate nodes.
     */
    private ContentBuilder document;
    /**
     * Parent node cached by getParent once the /Parent entry has been resolved.
     */
    private PageTreeNode parent;
    private Navigator resources;
    private PdfDictionary dictionary;
    /**
     * Cached kid nodes built from /Kids by getKidNodes; insertPage and removePage edit it in place
     * so it stays aligned with the Kids array.
     */
    private Trailer kidNodes = null;
    /**
     * Array copy of kidNodes made by getKids; each edit sets it to null so the next call rebuilds
     * it.
     */
    private PageTreeNode[] kidArray = null;
    // 0 = not yet determined, 1 = leaf (page), 2 = intermediate node
    private int leafState = 0;

    // Creates a new instance from existing content
    public PdfPageNode(Path value) {
        // Wraps an existing object, keeping its object and generation numbers.
        super(value, value.getObjectNumber(), value.getGeneration());
    }

    // Creates an empty page tree node
    public PdfPageNode(Location objectStream) {
        // Builds an empty /Pages node with an empty Kids array and Count 0, numbered with the
        // trailer's root object number and generation 0.
        super(objectStream, objectStream.getTrailer().getRootObjectNumber(), 0);
        PdfDictionary dict = PdfParserFactory.newDictionary(this);
        dict.put("Type", PdfParserFactory.newName("Pages"));
        dict.put("Kids", PdfParserFactory.newArray(objectStream));
        dict.put("Count", PdfParserFactory.newNumber(0));
        this.setValue(dict);
    }

    // Create a new page
    public PdfPageNode(PageTreeNode parent) {
        // Builds a leaf: Type Page makes isLeaf true, and /Parent links back so getParent and the
        // Count updates in insertPage can climb the tree.
        super(parent, parent.getTrailer().getRootObjectNumber(), 0);
        PdfDictionary dict = PdfParserFactory.newDictionary(this);
        dict.put("Type", PdfParserFactory.newName("Page"));
        dict.put("Parent", parent);
        this.setValue(dict);
    }

    // Returns the leaf for the given 1-based page number, or null if not found
    private PageTreeNode findPage(int pageNum, int[] leafNumber) {
        // leafNumber[0] counts the leaves passed so far. Example: with kids [leaf A, node B with
        // Count 3, leaf C] and pageNum 3, A raises the count to 1. Since 3+1 >= 3, the walk
        // descends into B, where its first kid raises the count to 2 and the second matches 2+1 ==
        // 3 and is returned.
        PdfPageNode curNode = this;
        // Identity set of visited nodes; descending into a node already seen ends the search with
        // null instead of looping.
        Set<PageTreeNode> visited = Collections.newSetFromMap(new IdentityHashMap<PageTreeNode, Boolean>());
        visited.add(curNode);

        // The outer loop keeps going only while this subtree can still reach pageNum; for example,
        // Count 5 with pageNum 6 fails at once and returns null.
        while (leafNumber[0] + curNode.getCount().intValue() >= pageNum) {
            boolean found = false;

            for (int i = 0; i < curNode.getKidNodes().size(); i++) {
                if (Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class).isLeaf() && leafNumber[0] + 1 == pageNum) {
                    return Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class);
                }

                if (Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class).isLeaf()) {
                    leafNumber[0]++;
                } else {
                    if (leafNumber[0] > pageNum) {
                        return null;
                    }

                    // An intermediate kid whose Count reaches pageNum holds the page, so the walk
                    // descends into it; otherwise its whole Count is skipped.
                    if (Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class).getCount().intValue() + leafNumber[0] >= pageNum) {
                        curNode = (PdfPageNode) Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class);
                        if (!visited.add(curNode)) {
                            return null;
                        }
                        found = true;
                        break;
                    }

                    leafNumber[0] += Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class).getCount().intValue();
                }
            }

            // No kid led further down, so the page is not in this tree.
            if (!found) {
                return null;
            }
        }

        return null;
    }

    /**
     * Casts the wrapped value to a dictionary on first use and caches it for later calls.
     */
    private PdfDictionary getDictionary() {
        if (dictionary == null) {
            dictionary = (PdfDictionary) (this.getValue());
        }

        return dictionary;
    }

    // Returns the node holding the given page; leafNumber[0] receives the index within its kids
    private PageTreeNode findNode(int pageNum, int[] leafNumber) {
        // Runs the same walk as findPage but returns the node whose Kids holds the page and
        // overwrites leafNumber[0] with that kid's index. insertPage uses this index as the insert
        // position and removePage as the removal index. In the findPage example, page 3 gives node
        // B and index 1.
        PdfPageNode curNode = this;
        Set<PageTreeNode> visited = Collections.newSetFromMap(new IdentityHashMap<PageTreeNode, Boolean>());
        visited.add(curNode);

        while (true) {
            boolean found = false;

            for (int i = 0; i < curNode.getKidNodes().size(); i++) {
                if (Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class).isLeaf() && leafNumber[0] + 1 == pageNum) {
                    leafNumber[0] = i;
                    return curNode;
                }

                if (Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class).isLeaf()) {
                    leafNumber[0]++;
                } else {
                    // Reached when the leaf count has already passed pageNum; the current kid
                    // index becomes the position.
                    if (leafNumber[0] > pageNum) {
                        leafNumber[0] = i;
                        return curNode;
                    }

                    if (Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class).getCount().intValue() + leafNumber[0] >= pageNum) {
                        curNode = (PdfPageNode) Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class);
                        if (!visited.add(curNode)) {
                            // Here a cycle throws instead of returning null, because callers cast
                            // and use the returned node.
                            throw new PositionException("Invalid page tree.");
                        }
                        found = true;
                        break;
                    }

                    leafNumber[0] += Casts.castTo(curNode.getKidNodes().get(i), PageTreeNode.class).getCount().intValue();
                }
            }

            if (!found) {
                // When no kid matches, the position becomes the node's Count.
                leafNumber[0] = curNode.getCount().intValue();
                return curNode;
            }
        }
    }

    /**
     * Writes /Count with set; a null value is rejected.
     */
    private void setCount(PdfNumber value) {
        if (value == null) {
            throw new NullArgumentException("value");
        } else {
            getDictionary().set("Count", value);
        }
    }

    @Override
    public final PageTreeNode getParent() {
        // Only a found parent is cached, so for a root /Parent is looked up again on each call.
        if (parent == null) {
            PdfObject parentItem = getDictionary().getItem("Parent");
            if (parentItem != null) {
                parent = PdfParserFactory.toNode(parentItem.getIndirect());
            }
        }

        return parent;
    }

    @Override
    public final PdfPage2 getPage(int pageNumber) {
        // Numbers are clamped to the range 1 to Count+1; Count+1 matches no leaf, so findPage
        // returns null for it.
        if (pageNumber > getCount().intValue() + 1) {
            pageNumber = getCount().intValue() + 1;
        }

        if (pageNumber <= 0) {
            pageNumber = 1;
        }

        // The loop body returns on its first pass in every branch.
        while (true) {
            PdfObject parent = this.getParent();

            if (parent != null) {
                // A /Parent that is an array is resolved through its indirect reference; anything
                // that is still not a dictionary makes the call return null.
                if (parent.isArray()) {
                    parent = parent.getIndirect().resolve();
                }

                if (!parent.isDictionary()) {
                    return null;
                }
            }

            return this.findPage(pageNumber, new int[]{0});
        }
    }

    @Override
    public final PdfPage2 insertPage(int pageNum) {
        // Clamped like getPage; Count+1 means append.
        if (pageNum > getCount().intValue() + 1) {
            pageNum = getCount().intValue() + 1;
        }

        if (pageNum <= 0) {
            pageNum = 1;
        }

        PdfPageNode parentNode;
        int index;

        // Within the current range, findNode finds the node and kid index that hold pageNum, so
        // the new page takes that slot and the old page moves one later. Beyond the range, the
        // page goes at the end of this node's own Kids.
        if (pageNum <= getCount().intValue()) {
            int[] arr = new int[]{0};
            parentNode = (PdfPageNode) findNode(pageNum, arr);
            index = arr[0];
        } else {
            index = getDictionary().getItem("Kids").toArray().getCount();
            parentNode = this;
        }

        // Inserting needs an intermediate node with a Kids array.
        if (parentNode.isLeaf()) {
            throw new PositionException("Invalid page tree.");
        }

        Boundary kids = parentNode.getDictionary().getItem("Kids").toArray();
        // The new leaf's /Parent is parentNode, not necessarily this node.
        PdfPageNode newPg = new PdfPageNode(parentNode);
        kids.insert(newPg, index);
        parentNode.setCount(PdfParserFactory.newNumber(parentNode.getCount().intValue() + 1));

        // Update document page count
        PdfPageNode p = (PdfPageNode) parentNode.getParent();
        // Each ancestor above parentNode gains 1 in Count; the identity set stops the climb if a
        // node repeats.
        Set<PageTreeNode> ancestors = Collections.newSetFromMap(new IdentityHashMap<PageTreeNode, Boolean>());
        ancestors.add(parentNode);
        while (p != null && ancestors.add(p)) {
            p.setCount(PdfParserFactory.newNumber(p.getCount().intValue() + 1));
            p = (PdfPageNode) p.getParent();
        }

        // The cached kid list gets the same insert so it keeps matching Kids; kidArray is dropped
        // and rebuilt on the next getKids.
        if (parentNode.kidNodes != null) {
            parentNode.kidNodes.insert(index, newPg);
        }

        parentNode.kidArray = null;
        // Builds content for the new page, then requires its navigator to report a MediaBox and
        // Resources. These checks run after the page is already in Kids and every Count has been
        // raised.
        newPg.getContents().build();

        if (newPg.getResources().getMediaBox() == null) {
            throw new MissingEntryException("MediaBox");
        }
        if (newPg.getResources().getResources() == null) {
            throw new MissingEntryException("Resources");
        }

        return newPg;
    }

    @Override
    public final PdfNumber getCount() {
        // Leaves report 0; the page walks count each leaf as one through isLeaf instead.
        if (!isLeaf()) {
            return getDictionary().getItem("Count").asNumber();
        }

        return PdfParserFactory.newNumber(0);
    }

    @Override
    public final boolean isLeaf() {
        if (leafState == 0) {
            // With /Type present, only the name Page means leaf; without it, a node lacking both
            // Kids and Count is a leaf. The answer is cached in leafState.
            boolean result = getDictionary().containsKey("Type")
                    ? "Page".equals(getDictionary().getItem("Type").asName().getName())
                    : !getDictionary().containsKey("Kids") && !getDictionary().containsKey("Count");
            leafState = result ? 1 : 2;
        }

        return leafState == 1;
    }

    @Override
    public final ContentBuilder getContents() {
        // Intermediate nodes have no content and get null.
        if (isLeaf()) {
            if (document == null) {
                document = PdfParserFactory.newContentBuilder(this);
            }

            return document;
        }

        return null;
    }

    @Override
    public final boolean removePage(int pageNumber) {
        // 0, negative numbers and numbers above Count are rejected.
        if (pageNumber > getCount().intValue() || pageNumber < 1) {
            return false;
        }

        // findNode gives the parent and the kid index of the page to remove.
        int[] arr = new int[]{0};
        PdfPageNode parentNode = (PdfPageNode) findNode(pageNumber, arr);
        int index = arr[0];
        Boundary kids = parentNode.getDictionary().getItem("Kids").toArray();
        // The page object is looked up from the root and passed to the trailer's add before its
        // Kids entry is removed.
        PdfPage2 pg = parentNode.getRoot().getPage(pageNumber);
        parentNode.getTrailer().add((Path) pg);
        kids.remove(index);
        parentNode.setCount(PdfParserFactory.newNumber(parentNode.getCount().intValue() - 1));

        // Update document page count
        PdfPageNode p = (PdfPageNode) parentNode.getParent();
        // The grandparent's kid caches are cleared so they are rebuilt from /Kids on next use.
        if (p != null) {
            p.kidArray = null;
            p.kidNodes = null;
        }

        // Count drops by 1 on each ancestor, with the same cycle guard as insertPage.
        Set<PageTreeNode> ancestors = Collections.newSetFromMap(new IdentityHashMap<PageTreeNode, Boolean>());
        ancestors.add(parentNode);
        while (p != null && ancestors.add(p)) {
            p.setCount(PdfParserFactory.newNumber(p.getCount().intValue() - 1));
            p = (PdfPageNode) p.getParent();
        }

        // parentNode's cached list loses the same index so it stays aligned with Kids.
        if (parentNode.kidNodes != null) {
            parentNode.kidNodes.remove(index);
        }

        parentNode.kidArray = null;
        return true;
    }

    @Override
    public final Trailer getKidNodes() {
        // Built once from /Kids, turning each entry's indirect reference into a node; later edits
        // must go through insertPage or removePage to keep it in step.
        if (kidNodes == null) {
            Boundary kids = getDictionary().getItem("Kids").toArray();
            kidNodes = new ItemList();

            for (int i = 0; i < kids.getCount(); i++) {
                kidNodes.add(PdfParserFactory.toNode(kids.get(i).getIndirect()));
            }
        }

        return kidNodes;
    }

    @Override
    public final PdfPage2 appendPage() {
        // Count+1 is past the last page, so insertPage appends to this node's Kids.
        return insertPage(getCount().intValue() + 1);
    }

    @Override
    public final Navigator getResources() {
        // Only leaves get a navigator; intermediate nodes return null.
        if (isLeaf() && resources == null) {
            resources = PdfParserFactory.newNavigator(this);
        }

        return resources;
    }

    /**
     * Climbs parents until none is left or one repeats, and returns the topmost node reached.
     */
    public final PageTreeNode getRoot() {
        PageTreeNode parent = getParent();
        PageTreeNode root = this;
        Set<PageTreeNode> visited = Collections.newSetFromMap(new IdentityHashMap<PageTreeNode, Boolean>());
        visited.add(root);

        while (parent != null && visited.add(parent)) {
            root = parent;
            parent = parent.getParent();
        }

        return root;
    }

    @Override
    public final PageTreeNode[] getKids() {
        // Leaves keep a null array. For other nodes the array copies getKidNodes, which also fills
        // the kidNodes field read in the loop.
        if (kidArray == null && !isLeaf()) {
            PageTreeNode[] arr = new PageTreeNode[getKidNodes().size()];

            for (int i = 0; i < getKidNodes().size(); i++) {
                arr[i] = Casts.castTo(kidNodes.get(i), PageTreeNode.class);
            }

            kidArray = arr;
        }

        return kidArray;
    }
}
