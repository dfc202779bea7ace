/*
 * Reads a ToUnicode CMap program into a map from code to text: the constructor pulls every byte,
 * tokens splits the text into hex strings, brackets and words, and parse fills the map from the
 * bfchar and bfrange sections. Lookups go both ways, code to text directly and text to code by
 * scanning. identity builds a fixed map instead of parsing, and load only records the source
 * stream for getStream.
 */
package lib.pdf.core.text.cmaps;

import app.asyncstream.AsyncStream;
import lib.pdf.core.document.objects.PdfStream;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A ToUnicode CMap: maps character codes to Unicode text, read from the bfchar and bfrange
 * sections of its program.
 */
public class CMap
{
    /**
     * Keys are the hex values of the source codes; values are UTF-16 strings that may hold several
     * chars.
     */
    private final Map<Integer, String> unicode = new HashMap<>();
    private PdfStream stream;

    public CMap(AsyncStream data)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A null source gives an empty program and so an empty map, which identity then fills
        // itself.
        if (data != null)
        {
            int b;
            while ((b = data.readByte()) != -1)
            {
                bytes.write(b);
            }
        }
        // ISO-8859-1 turns each byte into exactly one char, so the tokenizer sees the bytes
        // unchanged.
        parse(tokens(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1)));
    }

    /** Keeps the stream the CMap was read from. */
    public void load(PdfStream stream)
    {
        this.stream = stream;
    }

    public PdfStream getStream()
    {
        return stream;
    }

    /** The text of the code, or null when the CMap does not map it. */
    public String lookup(int code)
    {
        return unicode.get(code);
    }

    /** The code whose text is the given one, or -1. */
    public int codeOf(String text)
    {
        // Linear scan of a HashMap; when several codes share the text, which one comes back is not
        // fixed.
        for (Map.Entry<Integer, String> entry : unicode.entrySet())
        {
            if (entry.getValue().equals(text))
            {
                return entry.getKey();
            }
        }
        return -1;
    }

    /** Maps every 2-byte code to the character with the same number (Identity-H/V). */
    public static CMap identity()
    {
        CMap cmap = new CMap(null);
        // Covers 0 to 0xFFFF but leaves out the surrogate range 0xD800 to 0xDFFF, so those 2048
        // codes look up null and 63488 entries remain.
        for (int code = 0; code < 0x10000; code++)
        {
            if (code < 0xD800 || code > 0xDFFF)
            {
                cmap.unicode.put(code, String.valueOf((char) code));
            }
        }
        return cmap;
    }

    private void parse(List<String> tokens)
    {
        for (int i = 0; i < tokens.size(); i++)
        {
            // Entries are read in pairs, source code then text, until endbfchar: "<01> <0041>"
            // maps 1 to "A". The outer loop's own i++ then steps over endbfchar.
            if ("beginbfchar".equals(tokens.get(i)))
            {
                for (i++; i + 1 < tokens.size() && !"endbfchar".equals(tokens.get(i)); i += 2)
                {
                    unicode.put(code(tokens.get(i)), text(tokens.get(i + 1)));
                }
            }
            else if ("beginbfrange".equals(tokens.get(i)))
            {
                // Entries are triples: low code, high code, then either a start text or a
                // bracketed list of texts.
                for (i++; i + 2 < tokens.size() && !"endbfrange".equals(tokens.get(i)); i += 3)
                {
                    int low = code(tokens.get(i));
                    int high = code(tokens.get(i + 1));
                    if ("[".equals(tokens.get(i + 2)))
                    {
                        // The list gives one text per code from low upward; it stops at the
                        // closing bracket or past high, and the while loop then skips any texts
                        // left over.
                        int at = i + 3;
                        for (int c = low; c <= high && !"]".equals(tokens.get(at)); c++, at++)
                        {
                            unicode.put(c, text(tokens.get(at)));
                        }
                        while (!"]".equals(tokens.get(at)))
                        {
                            at++;
                        }
                        // at points at "]", so after the loop's i += 3 reading resumes on the
                        // token just after the bracket.
                        i = at - 2;
                    }
                    else
                    {
                        // The start text's last char is counted up: low 0x20, high 0x22 and start
                        // "A" map 0x20, 0x21 and 0x22 to "A", "B" and "C", keeping any chars
                        // before the last.
                        String first = text(tokens.get(i + 2));
                        char last = first.charAt(first.length() - 1);
                        for (int c = low; c <= high; c++)
                        {
                            unicode.put(c, first.substring(0, first.length() - 1) + (char) (last + c - low));
                        }
                    }
                }
            }
        }
    }

    private static int code(String hex)
    {
        // Strips the angle brackets and reads the rest as one hex number: "<00ff>" gives 255.
        return Integer.parseInt(hex.substring(1, hex.length() - 1), 16);
    }

    private static String text(String hex)
    {
        String digits = hex.substring(1, hex.length() - 1);
        StringBuilder sb = new StringBuilder();
        // Each group of four hex digits becomes one char, so "<00410042>" gives "AB".
        for (int i = 0; i + 4 <= digits.length(); i += 4)
        {
            sb.append((char) Integer.parseInt(digits.substring(i, i + 4), 16));
        }
        // Fewer than four digits form one char of their own: "<41>" gives "A".
        if (digits.length() < 4)
        {
            sb.append((char) Integer.parseInt(digits, 16));
        }
        return sb.toString();
    }

    /** Splits the program into hex strings (kept with their brackets), brackets and words. */
    private static List<String> tokens(String program)
    {
        List<String> tokens = new ArrayList<>();
        int i = 0;
        while (i < program.length())
        {
            char c = program.charAt(i);
            // A comment runs to the end of the line; the break itself is then skipped as
            // whitespace.
            if (c == '%')
            {
                while (i < program.length() && program.charAt(i) != '\n' && program.charAt(i) != '\r')
                {
                    i++;
                }
            }
            else if (c == '<' && i + 1 < program.length() && program.charAt(i + 1) != '<')
            {
                // Only a single '<' opens a hex string; whitespace inside is removed, so "<00 41>"
                // becomes "<0041>".
                int end = program.indexOf('>', i);
                tokens.add("<" + program.substring(i + 1, end).replaceAll("\\s", "") + ">");
                i = end + 1;
            }
            else if (c == '[' || c == ']')
            {
                tokens.add(String.valueOf(c));
                i++;
            }
            else if (Character.isWhitespace(c))
            {
                i++;
            }
            else
            {
                // A word ends at whitespace or at any char that starts a token of its own.
                int start = i;
                while (i < program.length() && !Character.isWhitespace(program.charAt(i))
                        && "[]<%".indexOf(program.charAt(i)) < 0)
                {
                    i++;
                }
                // Taking at least one char keeps the loop moving when the word would be empty,
                // which only a '<' not opening a hex string causes; that '<' becomes a token by
                // itself.
                tokens.add(program.substring(start, Math.max(i, start + 1)));
                i = Math.max(i, start + 1);
            }
        }
        return tokens;
    }
}
