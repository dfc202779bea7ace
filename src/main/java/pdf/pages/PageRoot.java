/*
 * Holds the Path of the page tree root, fixed at construction.
 */
package pdf.pages;

import pdf.objectstream.Path;

/**
 * The root node of a revision's page tree.
 */
public class PageRoot {
	private final Path node;

	public PageRoot(Path node) {
		this.node = node;
	}

	public Path getNode() {
		return node;
	}
}
