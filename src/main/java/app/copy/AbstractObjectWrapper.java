/*
 * Abstract, empty ValueBase subclass whose only addition is the ClassMarker annotation.
 */
package app.copy;

import app.tree.core.lib.image.codec.support.ValueBase;

@app.tree.core.lib.annotation.ClassMarker
public abstract class AbstractObjectWrapper<T> extends ValueBase<T> {
}
