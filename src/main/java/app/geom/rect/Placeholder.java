/*
 * Empty exported class with no fields or behavior.
 */
package app.geom.rect;

import app.geom.annotations.ExportedType;

@ExportedType
public class Placeholder {
}
