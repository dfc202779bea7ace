/*
 * Stores a palette as one planar byte array, with all red bytes first, then all green bytes, then
 * all blue bytes, and builds a ColorLookup over the entries packed as opaque ARGB values. There is
 * an optional transparent index, which getArgbAt reports as 0, and an alpha flag that is kept only
 * so it can be handed back. fromPalette rebuilds a palette from any ColorModel: PaletteSource
 * inputs give a copy of their raw bytes, and others give their ARGB array.
 */
package app.palette;

import app.geom.rect.ArgbColor;
import app.geom.rect.ColorModel;
import app.geom.rect.PaletteSource;
import imaging.buffer.ColorLookup;
import imaging.exceptions.ArgumentException;
import imaging.exceptions.NullArgumentException;

public class IndexedPalette implements PaletteSource {

	/**
	 * Holds a value only when hasTransparentIndex is true; otherwise it stays 0.
	 */
	private short transparentIndex;
	private boolean hasTransparentIndex;

	/**
	 * With n = length / 3 entries, reds sit at 0..n-1, greens at n..2n-1 and blues at 2n..3n-1.
	 * The array passed in is kept as given, and getRawEntries returns it.
	 */
	private final byte[] rawEntries;
	private final ColorLookup lookup;

	private final boolean alphaEnabled;

	public IndexedPalette(byte[] rawEntriesData) {
		this(rawEntriesData, false);
	}

	public IndexedPalette(byte[] rawEntriesData, short transparentIndex) {
		this(rawEntriesData, transparentIndex, false);
	}

	public IndexedPalette(byte[] rawEntriesData, short transparentIndex, boolean alphaEnabled) {
		this(rawEntriesData, alphaEnabled);
		// For example, 12 bytes give 4 entries, so index 4 or any negative index is dropped
		// silently and the palette is left with no transparent index.
		int maxIdx = rawEntries.length / 3;
		if (transparentIndex >= 0 && transparentIndex < maxIdx) {
			this.transparentIndex = transparentIndex;
			this.hasTransparentIndex = true;
		}
	}

	public IndexedPalette(byte[] rawEntriesData, boolean alphaEnabled) {
		if (rawEntriesData == null)
			throw new NullArgumentException("rawEntriesData");
		rawEntries = rawEntriesData;

		// getArgbs reads rawEntries, so this must follow the assignment; transparentIndex is not
		// yet set here, so every lookup entry is opaque.
		lookup = new ColorLookup(getArgbs());
		this.alphaEnabled = alphaEnabled;
	}

	private IndexedPalette(int[] colorPaletteArgb32Entries, boolean alphaEnabled) {
		if (colorPaletteArgb32Entries == null)
			throw new NullArgumentException("colorPaletteArgb32Entries");

		rawEntries = toRawEntries(colorPaletteArgb32Entries);
		lookup = new ColorLookup(colorPaletteArgb32Entries);
		this.alphaEnabled = alphaEnabled;
	}

	public static IndexedPalette fromPalette(ColorModel p) {
		// A null p gives false here and then falls through to return null.
		final boolean alphaEnabled = p != null && p.isAlphaEnabled();
		if (p instanceof PaletteSource) {
			PaletteSource paletteEntry = (PaletteSource) p;
			IndexedPalette ret;
			// The clone keeps the new palette from sharing the source's byte array.
			byte[] clonedEntries = paletteEntry.getRawEntries().clone();

			if (paletteEntry.hasTransparentIndex())
				ret = new IndexedPalette(clonedEntries, paletteEntry.getTransparentIndex(), alphaEnabled);
			else
				ret = new IndexedPalette(clonedEntries, alphaEnabled);
			return ret;
		}

		if (p != null) {
			final int[] argb = p.getArgbs();
			return new IndexedPalette(argb, alphaEnabled);
		}

		return null;
	}

	// Convert ARGB32 int[] to RGB byte[]
	private static byte[] toRawEntries(int[] argb) {
		// For example, {0xFF102030, 0xFF405060} gives len 2 and bytes
		// [0x10,0x40,0x20,0x50,0x30,0x60]; the alpha byte of each entry is discarded.
		final byte[] rawEntries = new byte[argb.length * 3];
		final int len = argb.length;
		final int len2x = len << 1;
		for (int i = 0; i < argb.length; ++i) {
			final int a = argb[i];
			// Planar: byte[i] = R, byte[i+len] = G, byte[i+2*len] = B
			rawEntries[i]       = (byte) (a >> 16); // R
			rawEntries[i + len] = (byte) (a >> 8);  // G
			rawEntries[i + len2x] = (byte) a;        // B
		}
		return rawEntries;
	}

	@Override
	public ArgbColor getColor(int index) {
		return ArgbColor.fromRaw(this.getArgbAt(index));
	}

	@Override
	public final short getTransparentIndex() {
		return transparentIndex;
	}

	@Override
	public boolean isAlphaEnabled() {
		return this.alphaEnabled;
	}

	@Override
	public int getArgb(int index) {
		// Index 0 returns the transparent index number itself when one is set; every other case is
		// delegated to the lookup.
		if (this.hasTransparentIndex && index == 0)
			return this.transparentIndex;
		else
			return lookup.findIndex(index);
	}

	@Override
	public final int getRawLength() {
		// Counts every byte, three per entry, unlike getSize.
		return this.rawEntries.length;
	}

	@Override
	public ArgbColor[] getColors() {
		// Planar storage: R[0..len-1], G[len..2len-1], B[2len..3len-1]
		int len = this.rawEntries.length / 3;
		final ArgbColor[] colors = new ArgbColor[len];

		// The transparent index is not applied here, so every colour is built from its stored RGB.
		for (int i = 0; i < len; ++i)
			// Extract RGB from planar storage
			colors[i] = ArgbColor.rgb(this.rawEntries[i] & 0xFF, this.rawEntries[len + i] & 0xFF,
					this.rawEntries[len * 2 + i] & 0xFF);

		return colors;
	}

	@Override
	public int[] getArgbs() {
		// Planar storage: R[0..len-1], G[len..2len-1], B[2len..3len-1]
		int len = this.rawEntries.length / 3;
		final int[] argbs = new int[len];
		// Alpha is forced to 0xFF, and the transparent index is ignored here, unlike in getArgbAt.
		for (int i = 0; i < len; ++i) {
			// Extract RGB from planar storage and pack into ARGB32 (Alpha = 255)
			argbs[i] = 0xFF000000 | ((this.rawEntries[i] & 0xFF) << 16) | ((this.rawEntries[len + i] & 0xFF) << 8)
					| (this.rawEntries[len * 2 + i] & 0xFF);
		}
		return argbs;
	}

	@Override
	public final boolean hasTransparentIndex() {
		return this.hasTransparentIndex;
	}

	@Override
	public int getArgbAt(int index) {
		int len = this.rawEntries.length / 3;
		// With 6 raw bytes, len is 2, so index 2 throws. Index 0 holding R 0x10, G 0x20, B 0x30
		// packs to 0xFF102030.
		if (index >= len || index < 0) {
			throw new ArgumentException("index", "The specified index lies out of the entries length.");
		}

		// The transparent entry yields 0
		if (this.hasTransparentIndex && transparentIndex == index)
			return 0;

		// Planar storage: R[index], G[len+index], B[2len+index]
		// Pack into ARGB32 (Alpha = 255)
		return 0xFF000000
			| ((this.rawEntries[index] & 0xFF) << 16)
			| ((this.rawEntries[len + index] & 0xFF) << 8)
			| (this.rawEntries[(len << 1) + index] & 0xFF);
	}

	@Override
	public final byte[] getRawEntries() {
		return this.rawEntries;
	}

	@Override
	public int getSize() {
		// Integer division drops any stray bytes past a multiple of three; 7 bytes give 2 entries.
		return this.rawEntries.length / 3;
	}
}
