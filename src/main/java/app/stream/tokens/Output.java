/*
 * Write side of a cursor: bytes, characters, byte ranges and strings, plus nextByte, which
 * TagWriter reads before deciding on spacing.
 */
package app.stream.tokens;

import app.tree.runtime.system.types.Disposable;

public interface Output extends Cursor, Disposable
{
    void writeByte(byte b);
    byte nextByte();
    void writeChar(char ch);
    void write(byte[] buffer);
    void write(byte[] buffer, int offset, int count);
    void writeString(String text);
}
