/*
 * Reads and writes an IntFieldFive's value as one int: read passes reader.readInt() straight into
 * the field, and write passes the field's value straight to writer.writeInt(). No conversion or
 * position check takes place, so whatever int is read is what a later write emits. An object
 * lacking an IntFieldFive causes InvalidValueException.
 */
package app.tree.format.io.binary.codec;

import app.copy.BitPacker;
import app.model.IntFieldFive;
import app.model.NumericBase;
import app.model.Position;
import app.tree.format.io.binary.error.InvalidValueException;
import app.tree.format.io.binary.stream.Reader;
import app.tree.format.io.binary.stream.Writer;
import app.tree.format.io.binary.util.KeywordNormalizer;
import app.tree.format.io.binary.util.ObjectDescriber;

/**
 * 读取/写入  {@link IntFieldFive}
 */
public class IntFieldCodec extends FieldCodec{

    @Override
    public void read(NumericBase object, Reader reader, Position position) {
        // The lookup happens before any stream access, so a failed match throws without consuming
        // input.
        IntFieldFive field = BitPacker.find(object, IntFieldFive.class);

        if(field != null){
            field.setValue(reader.readInt());
        }else{
            throw new InvalidValueException(KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't read object ",
                    ObjectDescriber.describe(object).text()));
        }

    }

    @Override
    public void write(NumericBase object, Writer writer) {
        IntFieldFive field = BitPacker.find(object, IntFieldFive.class);

        if(field != null){
            writer.writeInt(field.getValue());
        }else{
            throw new InvalidValueException(KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't write object ",
                    ObjectDescriber.describe(object).text()));
        }
    }

}
