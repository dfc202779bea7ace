/*
 * Keeps caller-defined nodes in a balanced search tree: find and getOrAdd descend by the sign of
 * the comparer's result, getOrAdd links a new red node and restores the red-black rules by
 * recolouring and rotation, and TreeEnumerator walks the nodes in key order through their parent
 * links. Links live on the nodes, so one node object belongs to one tree at a time.
 */
package app.collections.sorted;

import app.tree.runtime.system.types.Disposable;

/**
 * Red-black tree of nodes ordered by a TreeComparer, which compares a key against a node and
 * creates the node for a new key. Nodes are only ever added.
 */
public class RedBlackTree {

    private final TreeComparer comparer;
    /**
     * Null while the tree is empty; black after every completed insert.
     */
    private NodeBase root;
    /**
     * Raised only when getOrAdd inserts a node.
     */
    private int count;

    public RedBlackTree(TreeComparer comparer) {
        this.comparer = comparer;
    }

    public int count() {
        return count;
    }

    /**
     * The node stored under the key, or null.
     */
    @SuppressWarnings("unchecked")
    public NodeBase find(Object key) {
        NodeBase node = root;
        while (node != null) {
            // A negative result sends the search left, a positive one right.
            int c = comparer.compare(key, node);
            if (c == 0) {
                return node;
            }
            node = c < 0 ? node.left : node.right;
        }
        return null;
    }

    /**
     * Returns the node already stored under the key; otherwise inserts the given node, or a node
     * made by the comparer when it is null, and returns the inserted node.
     */
    @SuppressWarnings("unchecked")
    public NodeBase getOrAdd(Object key, NodeBase newNode) {
        NodeBase parent = null;
        NodeBase node = root;
        // The last comparison is kept after the loop, since its sign tells which side of parent
        // the new node joins.
        int c = 0;
        while (node != null) {
            c = comparer.compare(key, node);
            if (c == 0) {
                return node;
            }
            parent = node;
            node = c < 0 ? node.left : node.right;
        }
        // Links and colour are reset so a supplied node brings no old links; red leaves every
        // path's count of black nodes unchanged.
        node = newNode != null ? newNode : comparer.createNode(key);
        node.parent = parent;
        node.left = null;
        node.right = null;
        node.red = true;
        if (parent == null) {
            root = node;
        } else if (c < 0) {
            parent.left = node;
        } else {
            parent.right = node;
        }
        count++;
        // Only a red node under a red parent can break the rules now, and fixAfterInsert repairs
        // that.
        fixAfterInsert(node);
        return node;
    }

    private void fixAfterInsert(NodeBase x) {
        // A red parent is never the root, since the root is black, so the grandparent g always
        // exists here.
        while (x != root && x.parent.red) {
            NodeBase p = x.parent;
            NodeBase g = p.parent;
            boolean leftSide = p == g.left;
            NodeBase uncle = leftSide ? g.right : g.left;
            // Red uncle: parent and uncle turn black and g red, then the check repeats two levels
            // up from g.
            if (uncle != null && uncle.red) {
                p.red = false;
                uncle.red = false;
                g.red = true;
                x = g;
                continue;
            }
            // An inner child is first rotated outward, so x and its parent then sit on the same
            // side.
            if (x == (leftSide ? p.right : p.left)) {
                x = p;
                rotate(x, leftSide);
                p = x.parent;
            }
            p.red = false;
            g.red = true;
            // Rotating g toward the uncle's side puts the now black parent above x and g, which
            // ends the loop.
            rotate(g, !leftSide);
        }
        // Recolouring may have made the root red; turning it black adds one to every path equally.
        root.red = false;
    }

    /**
     * Rotates left when toLeft is true, else right, around the given node.
     */
    private void rotate(NodeBase n, boolean toLeft) {
        // child must exist: a left rotation lifts n's right child into n's place, hands that
        // child's left subtree to n as its right, and makes n its left child; a right rotation
        // mirrors this.
        NodeBase child = toLeft ? n.right : n.left;
        NodeBase inner = toLeft ? child.left : child.right;
        if (toLeft) {
            n.right = inner;
        } else {
            n.left = inner;
        }
        if (inner != null) {
            inner.parent = n;
        }
        child.parent = n.parent;
        if (n.parent == null) {
            root = child;
        } else if (n == n.parent.left) {
            n.parent.left = child;
        } else {
            n.parent.right = child;
        }
        if (toLeft) {
            child.left = n;
        } else {
            child.right = n;
        }
        n.parent = child;
    }

    /**
     * An enumerator over the nodes in key order, positioned before the first node.
     */
    public TreeEnumerator enumerator() {
        // The enumerator starts unstarted, so its first hasNext moves to the smallest node.
        TreeEnumerator e = new TreeEnumerator();
        e.tree = this;
        return e;
    }

    /**
     * Base of the tree's nodes; the tree keeps the links and the colour.
     */
    public abstract static class NodeBase {
        NodeBase left;
        NodeBase right;
        NodeBase parent;
        boolean red;

        protected NodeBase() {
        }
    }

    /**
     * Orders keys against nodes and makes the node of a new key.
     */
    public interface TreeComparer<K> {

        int compare(K key, NodeBase node);

        NodeBase createNode(K key);
    }

    /**
     * In-order cursor: hasNext() moves to the next node and next() returns the node reached. A
     * copy made with copyTo moves on independently.
     */
    public static final class TreeEnumerator implements Disposable {

        private RedBlackTree tree;
        private NodeBase current;
        private boolean started;

        public TreeEnumerator() {
        }

        public boolean hasNext() {
            if (tree == null) {
                return false;
            }
            // First call: descend left from the root to the smallest node; an empty tree gives
            // null and false.
            if (!started) {
                started = true;
                current = tree.root;
                while (current != null && current.left != null) {
                    current = current.left;
                }
            } else if (current != null) {
                current = successor(current);
            }
            return current != null;
        }

        private static NodeBase successor(NodeBase n) {
            // With a right subtree the successor is its leftmost node; otherwise climb while
            // coming from a right child, and the next parent is the successor, or null after the
            // largest node.
            if (n.right != null) {
                n = n.right;
                while (n.left != null) {
                    n = n.left;
                }
                return n;
            }
            while (n.parent != null && n == n.parent.right) {
                n = n.parent;
            }
            return n.parent;
        }

        public NodeBase next() {
            // Returns the node reached by the last hasNext without moving; null before the first
            // hasNext.
            return current;
        }

        public void reset() {
            started = false;
            current = null;
        }

        @Override
        public void dispose() {
            // After dispose hasNext always returns false, and reset does not reattach the tree.
            tree = null;
            current = null;
        }

        public void copyTo(TreeEnumerator target) {
            target.tree = tree;
            target.current = current;
            target.started = started;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TreeEnumerator)) {
                return false;
            }
            TreeEnumerator e = (TreeEnumerator) other;
            // Equal when both walk the same tree object, stand at the same node object and agree
            // on started.
            return e.tree == tree && e.current == current && e.started == started;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(tree) * 31 + System.identityHashCode(current);
        }
    }
}
