/*
 * Base for per-field codecs: read fills one field of the model object from the reader at a given
 * position, and write emits that field to the writer.
 */
package app.tree.format.io.binary.codec;

import app.model.NumericBase;
import app.model.Position;
import app.tree.format.io.binary.stream.Reader;
import app.tree.format.io.binary.stream.Writer;

/**
 * Reads one field of a model holder from a stream and writes it back.
 */
public abstract class FieldCodec {

    public abstract void read(NumericBase object, Reader reader, Position position);

    public abstract void write(NumericBase object, Writer writer);
}
