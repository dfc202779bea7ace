package app.tree.runtime.system.types;

/**
 * Identity key of one kind of syntax element; compared by reference.
 */
public final class SyntaxNode {
}
