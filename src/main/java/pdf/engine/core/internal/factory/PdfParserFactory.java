/*
 * Static entry points the registry uses to make objects and helpers. Empty objects come from
 * ObjectParser.empty, with or without an owner; tag processors are TagWriter instances, and object
 * streams are ObjectStreamBuilder instances over a source holder. Each call returns a new
 * instance, and no state is kept between calls.
 */
package pdf.engine.core.internal.factory;

import pdf.engine.core.model.objects.PdfObject;
import pdf.objectstream.Location;
import pdf.objectstream.ObjectParser;
import pdf.objectstream.ObjectStream;
import pdf.objectstream.ObjectStreamBuilder;
import pdf.objectstream.Path;
import state.TagProcessor;
import state.TagWriter;

/**
 * Objects and processors the registry loads with.
 */
public final class PdfParserFactory {
    private PdfParserFactory() {
    }

    /** An empty object of the type (8: an indirect object) owned by the location. */
    public static PdfObject createObject(int type, Location owner) {
        return ObjectParser.empty(type, owner);
    }

    public static PdfObject createEmptyObject(int type) {
        return ObjectParser.empty(type, null);
    }

    public static TagProcessor createTagProcessor() {
        return new TagWriter();
    }

    public static ObjectStream createObjectStream(Path source) {
        return new ObjectStreamBuilder(source);
    }
}
