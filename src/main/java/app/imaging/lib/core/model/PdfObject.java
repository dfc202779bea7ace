package app.imaging.lib.core.model;

/**
 * A descriptor item as the image readers return it.
 */
public interface PdfObject extends com.lanvitec.lib.core.content.PdfObject {
}
