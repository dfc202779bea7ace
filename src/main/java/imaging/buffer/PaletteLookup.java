/*
 * Wraps a ColorModel and speeds up lookupValue by caching its results, while every other palette
 * query goes straight to the wrapped model. The constructor scans the palette's ARGB colors for
 * any alpha other than 0xFF and picks one of six cache classes by palette size and translucency.
 * Each cache class extends AbstractPaletteDelegate, which supports only lookupValue and throws for
 * everything else, so it is reached only through the lookup field. Each cache adds an entry for
 * every distinct key that misses and keeps it for the life of the object.
 */
package imaging.buffer;

import app.geom.rect.ArgbColor;
import app.geom.rect.ColorModel;
import app.tree.lib.collections.Dictionary;
import app.tree.lib.common.base.exceptions.UnsupportedFeatureException;

public final class PaletteLookup implements ColorModel {		
	@Override
	public final ArgbColor getEntry(int index) {
		return source.getEntry(index);
	}
	@Override
	public final boolean isOpaque() {
		return source.isOpaque();
	}
	
	@Override
	public final int lookupValue(int index) {
		return lookup.lookupValue(index);
	}
	@Override
	public final ArgbColor[] getEntries() {
		return source.getEntries();
	}
	@Override
	public final int[] getPaletteColors() {
		return source.getPaletteColors();		
	}
	@Override
	public final int getIndexOfValue(int argb) {
		return source.getIndexOfValue(argb);
	}
	@Override
	public final int getPaletteSize() {
		return source.getPaletteSize();
	}
	
	/**
	 * Cached lookup chosen in the constructor; it is the palette itself when a translucent cache
	 * could not be allocated.
	 */
	private final ColorModel lookup;
	
	
	public PaletteLookup(ColorModel palette) {
		final int[] paletteColors = palette.getPaletteColors();
		
		boolean translucent = false;
		// c >>> 24 extracts the unsigned alpha byte, and one non-opaque entry marks the whole
		// palette translucent; an empty palette counts as opaque.
		for (int c : paletteColors)
			if ((c >>> 24) != 0xFF) {
				translucent = true;
				break;
			}
		
		// Opaque palettes cache by RGB only, ignoring the alpha byte
		if (palette.getPaletteSize() <= 256) {
			
			// Palettes of up to 256 entries get byte-sized caches, up to 65536 short-sized ones,
			// and larger palettes int caches.
			if (!translucent)
				lookup = new CachedMaskedBytePalette(palette);
			else
				lookup = CachedBytePalette.wrapSafely(palette);
		}
		else if (palette.getPaletteSize() <= 65536) {
			if (!translucent)
				lookup = new CachedMaskedShortPalette(palette);
			else
				lookup = CachedShortPalette.wrapSafely(palette);
		}
		else {
			if (!translucent)
				lookup = new CachedMaskedIntPalette(palette);
			else
				lookup = CachedIntPalette.wrapSafely(palette);
		}			
		
		source = palette;
	}

	private final ColorModel source;	

	static final class CachedShortPalette extends AbstractPaletteDelegate {
		
		/**
		 * An OutOfMemoryError while building the cache leaves lookups uncached instead of
		 * propagating.
		 */
		public static ColorModel wrapSafely(ColorModel colorModel) {
			try {
				return new CachedShortPalette(colorModel);
			} catch (OutOfMemoryError e) {
				return colorModel;
			}
		}
		
		@Override
		public final int lookupValue(final int value) {
			// out is a one-element holder that tryGetValue fills. Results are stored as signed
			// shorts and masked with 0xFFFF on return, so 40000 is stored as -25536 and returned
			// as 40000.
			Short[] out = new Short[] { 0 };
			boolean r = cache.tryGetValue(value, out);			
			short j = out[0];
			if (!r) {
				j = (short)delegate.lookupValue(value);
				cache.set(value, j);
			}
			return j & 0xFFFF;
		}
		
		private CachedShortPalette(ColorModel colorModel) {
			super(colorModel);
		}
		
		private Dictionary<Integer, Short> cache = new Dictionary<Integer, Short>(); 
	}
	
	static final class CachedIntPalette extends AbstractPaletteDelegate {
		
		private CachedIntPalette(ColorModel colorModel) {
			super(colorModel);
		}
		
		public static ColorModel wrapSafely(ColorModel colorModel) {
			try {
				return new CachedIntPalette(colorModel);
			} catch (OutOfMemoryError e) {
				return colorModel;
			}
		}
		
		@Override
		public final int lookupValue(final int value) {
			// Int results are stored and returned unchanged, with no masking.
			Integer [] out = new Integer[] { 0 };
			boolean r = cache.tryGetValue(value, out);			
			int j = out[0];
			if (!r) {
				j = delegate.lookupValue(value);
				cache.set(value, j);
			}
			
			return j;
		}
		
		
		
		private Dictionary<Integer, Integer> cache = new Dictionary<Integer, Integer>(); 
	}
	
	static final class CachedBytePalette extends AbstractPaletteDelegate {
		
		private CachedBytePalette(ColorModel colorModel) {
			super(colorModel);
		}
			
		public static ColorModel wrapSafely(ColorModel colorModel) {
			try {
				return new CachedBytePalette(colorModel);
			} catch (OutOfMemoryError e) {
				return colorModel;
			}
		}
		
		@Override
		public final int lookupValue(final int value) {
			// Bytes are stored signed and & 0xFF restores the range 0..255; for example, index 200
			// is cached as -56 and returned as 200.
			Byte[] out = new Byte[] { 0 };
			boolean r = cache.tryGetValue(value, out);			
			byte j = out[0];
			if (!r) {
				j = (byte)delegate.lookupValue(value);
				cache.set(value, j);
			}
			
			return j & 0xFF;
		}
		
		private final Dictionary<Integer, Byte> cache = new Dictionary<Integer, Byte>(); 
	}
	
	static final class CachedMaskedBytePalette extends AbstractPaletteDelegate {
		private LookupTable<Integer, Integer> cache = new LookupTable<Integer, Integer>();
		
		public CachedMaskedBytePalette(ColorModel colorModel) {
			super(colorModel);
		}
		@Override
		public final int lookupValue(final int value) {
			int r;
			// The key drops the alpha byte, so 0x80112233 and 0xFF112233 share one entry and both
			// get the result computed for whichever was looked up first. The delegate still
			// receives the full value.
			final int maskedArgb = 0x00FFFFFF & value;
			
			Integer [] out = new Integer[] { 0 };			
			if (!cache.tryGetValue(maskedArgb, out)) {
				// The result is reduced to its low 8 bits before caching, so hits and misses
				// return the same 0..255 value.
				r = delegate.lookupValue(value) & 0xFF;
				cache.set(maskedArgb, r);
			}
			else
				return out[0];
			
			return r;
		}
	}
	
	static final class CachedMaskedShortPalette extends AbstractPaletteDelegate {
		public CachedMaskedShortPalette(ColorModel colorModel) {
			super(colorModel);
		}
		@Override
		public final int lookupValue(final int value) {
			// Uses the same RGB-only key as the byte variant; results are kept as shorts and read
			// back unsigned.
			final int maskedArgb = 0x00FFFFFF & value;
			
			Short[] out = new Short[] {0};
			boolean r = cache.tryGetValue(maskedArgb, out);
			if (!r) {
				short j = (short) delegate.lookupValue(value);
				cache.set(maskedArgb, j);
				return j & 0xFFFF;				
			}
			else
				return out[0] & 0xFFFF;
			
		}
		
		private Dictionary<Integer, Short> cache = new Dictionary<Integer, Short>();
	}
	
	static final class CachedMaskedIntPalette extends AbstractPaletteDelegate {
		public CachedMaskedIntPalette(ColorModel colorModel) {
			super(colorModel);
		}
		@Override
		public final int lookupValue(final int value) {
			// Int results are cached unchanged under the RGB-only key.
			final int maskedArgb = 0x00FFFFFF & value;
			
			Integer[] out = new Integer[] {0};
			boolean r = cache.tryGetValue(maskedArgb, out);
			if (!r) {
				int j = delegate.lookupValue(value);
				cache.set(maskedArgb, j);
				return j;				
			}
			else
				return out[0];
			
		}
		private Dictionary<Integer, Integer> cache = new Dictionary<Integer, Integer>();
	}
	
	/**
	 * Base for the caches: it holds the wrapped model and throws UnsupportedFeatureException for
	 * every query except lookupValue, which each subclass supplies.
	 */
	abstract static class AbstractPaletteDelegate implements ColorModel {
		protected final ColorModel delegate;

		protected AbstractPaletteDelegate(ColorModel colorModel) {
			delegate = colorModel;
		}

		@Override
		public ArgbColor getEntry(int index) { 
			throw new UnsupportedFeatureException();
		}

		@Override
		public boolean isOpaque() {
			throw new UnsupportedFeatureException();
		}

		@Override
		public ArgbColor[] getEntries() {
			throw new UnsupportedFeatureException();
		}

		@Override
		public int[] getPaletteColors() {
			throw new UnsupportedFeatureException();
		}

		@Override
		public int getIndexOfValue(int argb) {
			throw new UnsupportedFeatureException();
		}

		@Override
		public int getPaletteSize() {
			throw new UnsupportedFeatureException();
		}
	}
}
