/*
 * Keeps a per-document list of font replacement records in a static weak map keyed by the document
 * object. track creates a document's list, registry and isActive look it up, and record appends to
 * it, so record needs track to have been called for that document first. Because a WeakHashMap
 * holds its keys weakly, a document's log goes away once nothing else refers to the document.
 */
package app.pdf.core;

import app.pdf.core.edit.fonts.PdfFont;
import pdf.content.builder.ResourceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The log of font replacements made in one document (old font, new font, resources), kept while
 * tracking is on. A document has no log, and tracking is off, until track is called.
 */
public final class FontSubstitutions {
    private static final Map<Object, FontSubstitutions> REGISTRY = new WeakHashMap<>();

    private final List<Object[]> entries = new ArrayList<>();

    private FontSubstitutions() {
    }

    /** Starts (or gives) the log of the document. */
    public static synchronized FontSubstitutions track(Object document) {
        return REGISTRY.computeIfAbsent(document, key -> new FontSubstitutions());
    }

    public static synchronized FontSubstitutions registry(Object document) {
        // A null document gives null without a map lookup.
        return document != null ? REGISTRY.get(document) : null;
    }

    public static boolean isActive(Object document) {
        return registry(document) != null;
    }

    public static void record(Object document, PdfFont previous, PdfFont replacement, ResourceHolder holder) {
        // For a document that was never tracked, registry gives null and this line throws
        // NullPointerException; check isActive first.
        registry(document).entries.add(new Object[] {previous, replacement, holder});
    }

    /** Each entry: the old font, the new font, the resources it was set in. */
    public List<Object[]> entries() {
        // Returns the list itself, not a copy.
        return entries;
    }
}
