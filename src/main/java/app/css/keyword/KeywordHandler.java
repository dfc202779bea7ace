/*
 * Declares parsing keyword text into a BitFlags value or array slot, and formatting back.
 */
package app.css.keyword;

import app.copy.BitFlags;

public abstract interface KeywordHandler<T extends BitFlags> {

    public abstract T parse(String value);

    public abstract boolean parseInto(String value, BitFlags[] target);

    public abstract String format(BitFlags value);
}
