/*
 * Static entry points that build token readers and writers over byte buffers and create
 * object-stream values. createObject picks the kind of object from an int type code or from a
 * location value. setObject gives an indirect object its numbers and hands it to its location's
 * registry.
 */
package app.parser;

import app.asyncstream.ByteArrayStream;
import app.stream.tokens.Output;
import app.stream.tokens.Reader;
import app.stream.tokens.StreamOutput;
import app.stream.tokens.TokenReader;
import pdf.objectstream.CosBase;
import pdf.objectstream.Location;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.ObjectParser;
import pdf.objectstream.PdfObject;
import state.TagProcessor;
import state.TagWriter;

/**
 * Readers, writers and objects of object streams.
 */
public final class PdfParserFactory {
    private PdfParserFactory() {
    }

    public static Reader createReader(byte[] data) {
        return new TokenReader(new ByteArrayStream(data), 0, true);
    }

    public static TagProcessor createTagProcessor() {
        return new TagWriter();
    }

    /** An empty object of the type, to be filled by a decode. */
    public static PdfObject createPadded(int type) {
        return ObjectParser.empty(type, null);
    }

    /**
     * An object of the type: 3 a name and 10 a number from the value; with a location as value, an
     * empty indirect object owned by it that the next decode fills.
     */
    public static PdfObject createObject(int type, Object value) {
        // A location wins over the type code: any type gives an indirect object numbered 0, 0
        // until setObject renumbers it.
        if (value instanceof Location) {
            return new CosBase((Location) value, 0, 0);
        }
        switch (type) {
            case 3:
                // The value must be a String here, or the cast throws ClassCastException.
                return new NameObject(null, (String) value);
            case 10:
                Number number = (Number) value;
                // Only Double and Float keep a fraction: 2.5f gives 2.5, but a BigDecimal of 2.5
                // gives 2 through longValue, and an Integer 7 gives 7.
                return number instanceof Double || number instanceof Float ? new NumberObject(null, number.doubleValue())
                        : new NumberObject(null, number.longValue());
            default:
                // For every other code the value is ignored and an empty object of that type comes
                // back.
                return ObjectParser.empty(type, null);
        }
    }

    /** Gives the object the number and registers it with the location's registry. */
    public static void setObject(Location location, int number, int generation, PdfObject object) {
        // The object must be a CosBase, such as the one createObject gives for a location;
        // anything else fails this cast.
        CosBase indirect = (CosBase) object;
        // The numbers are set before the registry receives the object, so they are already in
        // place when it is added.
        indirect.setNumbers(number, generation);
        location.getXref().addObject(indirect);
    }

    public static Output createOutput(ByteArrayStream stream) {
        return new StreamOutput(stream);
    }
}
