/*
 * Fluent stroke and fill color setters; each returns the chain, and getBuilder leads back to the
 * owning content builder.
 */
package pdf.content.builder;

import lib.pdf.core.util.colors.Color;
import lib.pdf.core.util.colorspaces.ColorSpace;

public interface ColorOperators {
   ColorOperators setStrokeColorSpace(ColorSpace colorSpace);

   ColorOperators setStrokeColor(Color color);

   ContentBuilder getBuilder();

   ColorOperators setFillColorSpace(ColorSpace colorSpace);

   ColorOperators setFillColor(Color color);
}
