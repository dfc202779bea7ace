/*
 * Keeps an ASCII entry of type 2 as a String and builds its bytes anew on each getValue call: the
 * US-ASCII encoding followed by one zero byte, so "ab" gives 3 values and a null string gives no
 * view. copy shares the String, which is immutable.
 */
package imaging.codec.engine.image.tagtypes;

import imaging.codec.engine.image.internal.common.Diagnostics.ArrayUtils;
import imaging.codec.engine.image.tiff.Entry;
import java.nio.charset.StandardCharsets;

/**
 * An ASCII entry; its values are the string's bytes followed by the terminating NUL.
 */
public class TagValue extends Entry
{
    private String text;

    public TagValue(int tag) { super(tag); }

    @Override public int getType() { return 2; }
    public String getString() { return text; }
    public void setString(String text) { this.text = text; }

    @Override
    public Object getValue()
    {
        if (text == null)
            return null;
        // String.getBytes with US-ASCII replaces characters outside that set with '?'.
        byte[] chars = text.getBytes(StandardCharsets.US_ASCII);
        // The new array starts zero-filled, so its last byte is the NUL terminator without being
        // set.
        byte[] bytes = new byte[chars.length + 1];
        System.arraycopy(chars, 0, bytes, 0, chars.length);
        return new ArrayUtils(bytes);
    }

    @Override
    public Entry copy()
    {
        TagValue copy = new TagValue(getTag());
        copy.text = text;
        return copy;
    }
}
