package pdf.model;

import pdf.objectstream.Path;

/**
 * The catalog's StructTreeRoot.
 */
public class StructureRoot {
	private final Path node;

	public StructureRoot(Path node) {
		this.node = node;
	}

	public Path getNode() {
		return node;
	}
}
