/*
 * Binds a Placeholder found on the object to the stream without storing any value: read only skips
 * bytes, with the count taken from the position's timestamp, and write emits nothing. Both methods
 * throw InvalidValueException when the object has no Placeholder.
 */
package app.tree.format.io.binary.codec;

import app.copy.BitPacker;
import app.model.NumericBase;
import app.model.Placeholder;
import app.model.Position;
import app.tree.format.io.binary.error.InvalidValueException;
import app.tree.format.io.binary.stream.Reader;
import app.tree.format.io.binary.stream.Writer;
import app.tree.format.io.binary.util.KeywordNormalizer;
import app.tree.format.io.binary.util.ObjectDescriber;

/**
 * 读取/写入 {@link Placeholder}
 */
public class BooleanFieldCodec extends FieldCodec{

    @Override
    public void read(NumericBase object, Reader reader, Position position) {

        Placeholder field = BitPacker.find(object, Placeholder.class);

        if(field != null){

            // Three is subtracted from the timestamp, so a timestamp of 5 skips 2 bytes, while a
            // timestamp of 3 or less gives a zero or negative offset and nothing is skipped.
            long offset = position.getTimestamp() - 3;
            if(offset > 0){
                reader.skipBytes((int) offset);
            }

        }else{
            throw new InvalidValueException(KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't read object ",
                    ObjectDescriber.describe(object).text()));
        }

    }

    @Override
    public void write(NumericBase object, Writer writer) {

        Placeholder field = BitPacker.find(object, Placeholder.class);

        if(field == null){

            throw new InvalidValueException(KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't write object ",
                    ObjectDescriber.describe(object).text()));
        }

    }
}
