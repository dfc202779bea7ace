/*
 * Copies a ShortField's value between the object and the stream as one short: read takes a short
 * from the reader and stores it, and write hands the stored short to the writer. The position
 * argument is not consulted, and a missing ShortField raises InvalidValueException in either
 * direction.
 */
package app.tree.format.io.binary.codec;

import app.copy.BitPacker;
import app.model.NumericBase;
import app.model.Position;
import app.model.ShortField;
import app.tree.format.io.binary.error.InvalidValueException;
import app.tree.format.io.binary.stream.Reader;
import app.tree.format.io.binary.stream.Writer;
import app.tree.format.io.binary.util.KeywordNormalizer;
import app.tree.format.io.binary.util.ObjectDescriber;

/**
 * 读取/写入 {@link ShortField}
 */
public class ByteFieldCodec extends FieldCodec{


    @Override
    public void read(NumericBase object, Reader reader, Position position) {
        ShortField field = BitPacker.find(object, ShortField.class);

        if(field != null){
            // The short is stored unchanged, so a later write emits the same value and a
            // read-then-write round trip reproduces the input.
            short s = reader.readShort();
            field.setValue(s);
        }else{
            throw new InvalidValueException(
                    KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't read object ",
                            ObjectDescriber.describe(object).text()));
        }

    }

    @Override
    public void write(NumericBase object, Writer writer) {
        ShortField field = BitPacker.find(object, ShortField.class);

        if(field != null){
            short s = field.getValue();
            writer.writeShort(s);
        }else{
            throw new InvalidValueException(KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't write object ",
                    ObjectDescriber.describe(object).text()));
        }

    }
}
