/*
 * Moves a ShortHolder's value through the stream as a single short: read fills the holder from the
 * reader, and write sends the holder's value to the writer. The position is ignored, and an object
 * without a ShortHolder makes either method throw InvalidValueException.
 */
package app.tree.format.io.binary.codec;

import app.copy.BitPacker;
import app.model.NumericBase;
import app.model.Position;
import app.model.ShortHolder;
import app.tree.format.io.binary.error.InvalidValueException;
import app.tree.format.io.binary.stream.Reader;
import app.tree.format.io.binary.stream.Writer;
import app.tree.format.io.binary.util.KeywordNormalizer;
import app.tree.format.io.binary.util.ObjectDescriber;

/**
 * 读取/写入 {@link ShortHolder}
 */
public class FloatFieldCodec extends FieldCodec{


    @Override
    public void read(NumericBase object, Reader reader, Position position) {

        ShortHolder field = BitPacker.find(object, ShortHolder.class);
        if(field != null){
            short index = reader.readShort();
            field.setValue(index);
        }else{
            // The message joins this codec's description with the object's, so the failure names
            // both sides of the mismatch.
            throw new InvalidValueException(KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't read object ",
                    ObjectDescriber.describe(object).text()));
        }
    }

    @Override
    public void write(NumericBase object, Writer writer) {

        ShortHolder field = BitPacker.find(object, ShortHolder.class);
        if(field != null){
            short index = field.getValue();
            writer.writeShort(index);
        }else{
            throw new InvalidValueException(KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't write object ",
                    ObjectDescriber.describe(object).text()));
        }
    }
}
