package pdf.model;

/**
 * The catalog's structure tree root (StructTreeRoot).
 */
public class StructureRoot {
}
