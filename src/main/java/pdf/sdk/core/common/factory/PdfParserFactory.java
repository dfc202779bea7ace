/*
 * Static factories that give page attribute code new arrays, numbers, rectangles, resource views
 * and dictionaries, each built from a pdf.objectstream class. Numbers are made with a null owner,
 * and the private constructor blocks instances.
 */
package pdf.sdk.core.common.factory;

import app.bucketlist.Layer;
import app.bucketlist.PdfRectangle;
import pdf.content.builder.ResourceHolder;
import pdf.objectstream.Boundary;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.Location;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.ResourceDictionary;

/**
 * Objects of the page attributes.
 */
public final class PdfParserFactory {
    private PdfParserFactory() {
    }

    public static Boundary createArray(PdfDictionary owner) {
        return new PdfArray(owner);
    }

    public static PdfObject createInteger(int value) {
        // The owner is null, so the number is tied to no location until it is placed.
        return new NumberObject(null, value);
    }

    public static PdfObject createReal(double value) {
        return new NumberObject(null, value);
    }

    public static Layer createRectangle(Boundary array) {
        // The rectangle reads its values from the array that is passed in.
        return new PdfRectangle(array);
    }

    public static ResourceHolder createResources(PdfDictionary dictionary) {
        return new ResourceDictionary(dictionary);
    }

    /** A new dictionary owned by the given object (a location). */
    public static PdfDictionary createDictionary(Object owner) {
        // Any owner that is not a Location, such as null or a plain object, gives the dictionary a
        // null owner.
        return new DictionaryObject(owner instanceof Location ? (Location) owner : null);
    }
}
