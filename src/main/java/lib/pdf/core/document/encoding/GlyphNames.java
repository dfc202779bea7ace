/*
 * Groups two static lookups for the font code. CMapRegistry returns the predefined identity CMap
 * by name, and CharNames maps a character to its glyph name using a glyphlist.txt resource beside
 * GlyphNames. The name table is read once, when CharNames is first initialised, and every instance
 * shares it while nameOf only reads it.
 */
package lib.pdf.core.document.encoding;

import lib.pdf.core.text.cmaps.CMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Glyph names of Unicode characters (from the bundled glyphlist.txt) and the predefined CMaps.
 */
public final class GlyphNames
{
    private GlyphNames()
    {
    }

    public static final class Lookup
    {
        private Lookup()
        {
        }

        /**
         * The predefined CMaps a font may name instead of embedding one.
         */
        public static final class CMapRegistry
        {
            private CMapRegistry()
            {
            }

            /** The CMap of that name (Identity-H, Identity-V), or null when it is not predefined here. */
            public static CMap get(String name)
            {
                // Both identity names give CMap.identity(), and any other name, or null, gives
                // null.
                return "Identity-H".equals(name) || "Identity-V".equals(name) ? CMap.identity() : null;
            }
        }

        /**
         * Maps characters to the glyph names of the standard Latin fonts.
         */
        public static final class CharNames
        {
            /**
             * Is filled by the static initialiser, so a failure while loading surfaces as an
             * initialisation error of CharNames.
             */
            private static final Map<Character, String> NAMES = load();

            /**
             * Returns the glyph name of the character, or ".notdef" when it has none.
             */
            public String nameOf(char c)
            {
                return NAMES.getOrDefault(c, ".notdef");
            }

            private static Map<Character, String> load()
            {
                Map<Character, String> names = new HashMap<>();
                // The resource name is resolved relative to GlyphNames's package; if the resource
                // is missing, the stream is null and building the reader throws.
                try (InputStream in = GlyphNames.class.getResourceAsStream("glyphlist.txt");
                     BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII)))
                {
                    String line;
                    while ((line = reader.readLine()) != null)
                    {
                        int semicolon = line.indexOf(';');
                        // Skips comment lines and lines with no name before the semicolon.
                        if (!line.startsWith("#") && semicolon > 0)
                        {
                            // The text after the semicolon is parsed as hex and cast to char,
                            // keeping the low 16 bits; putIfAbsent keeps the first name in file
                            // order when several lines give the same character.
                            names.putIfAbsent((char) Integer.parseInt(line.substring(semicolon + 1).trim(), 16),
                                    line.substring(0, semicolon));
                        }
                    }
                }
                catch (IOException e)
                {
                    // An I/O failure is rethrown unchecked, so class initialisation fails instead
                    // of leaving a partial table.
                    throw new UncheckedIOException(e);
                }
                return names;
            }
        }
    }
}
