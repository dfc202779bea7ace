package app.codec.block;

/**
 * A node entry of the Huffman tree state.
 */
public class SymbolInfo {
}
