/*
 * Maps a CounterBox's int value to a short in the stream. read stores a short from the reader and,
 * when the position's timestamp exceeds 4, also consumes one int and discards it. write emits only
 * the short. A missing CounterBox raises InvalidValueException.
 */
package app.tree.format.io.binary.codec;

import app.copy.BitPacker;
import app.model.CounterBox;
import app.model.NumericBase;
import app.model.Position;
import app.tree.format.io.binary.error.InvalidValueException;
import app.tree.format.io.binary.stream.Reader;
import app.tree.format.io.binary.stream.Writer;
import app.tree.format.io.binary.util.KeywordNormalizer;
import app.tree.format.io.binary.util.ObjectDescriber;

/**
 * 读取/写入 {@link CounterBox}
 */
public class LongFieldCodec extends FieldCodec{


    @Override
    public void read(NumericBase object, Reader reader, Position position) {
        CounterBox field = BitPacker.find(object, CounterBox.class);

        if(field != null){
            // The short widens to int with sign extension, so a read value of -1 is kept as -1
            // rather than 65535.
            int value = reader.readShort();
            field.setValue(value);

            // A timestamp of 5 or more pulls the extra int, while 4 or less leaves the stream just
            // after the short.
            if(position.getTimestamp() > 4){
                reader.readInt();
            }

        }else{
            throw new InvalidValueException(
                    KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't read object ",
                            ObjectDescriber.describe(object).text()));
        }
    }

    @Override
    public void write(NumericBase object, Writer writer) {
        CounterBox field = BitPacker.find(object, CounterBox.class);

        if(field != null){
            int value = field.getValue();
            writer.writeShort((short)value);
        }else{
            throw new InvalidValueException(KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't write object ",
                    ObjectDescriber.describe(object).text()));
        }
    }
}
