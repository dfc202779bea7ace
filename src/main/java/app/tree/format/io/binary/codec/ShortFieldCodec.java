/*
 * Carries a ScoreBox's int value through the stream as a short: read widens a short from the
 * reader into the field, and write narrows the field's value back to a short. The position is
 * unused, and an object with no ScoreBox makes either method throw InvalidValueException.
 */
package app.tree.format.io.binary.codec;

import app.copy.BitPacker;
import app.model.NumericBase;
import app.model.Position;
import app.model.ScoreBox;
import app.tree.format.io.binary.error.InvalidValueException;
import app.tree.format.io.binary.stream.Reader;
import app.tree.format.io.binary.stream.Writer;
import app.tree.format.io.binary.util.KeywordNormalizer;
import app.tree.format.io.binary.util.ObjectDescriber;

/**
 * 读取/写入  {@link ScoreBox}
 */
public class ShortFieldCodec extends FieldCodec{


    @Override
    public void read(NumericBase object, Reader reader, Position position) {
        ScoreBox field = BitPacker.find(object, ScoreBox.class);

        if(field != null){
            int value = reader.readShort();
            field.setValue(value);
        }else{
            throw new InvalidValueException(
                    KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't read object ",
                            ObjectDescriber.describe(object).text()));
        }

    }

    @Override
    public void write(NumericBase object, Writer writer) {
        ScoreBox field = BitPacker.find(object, ScoreBox.class);

        if(field != null){
            // The cast keeps only the low 16 bits, so a value of 70000 is written as 4464 and
            // 40000 as -25536.
            short value = (short) field.getValue();
            writer.writeShort(value);
        }else{
            throw new InvalidValueException(KeywordNormalizer.join(ObjectDescriber.describe(this).text(), " don't write object ",
                    ObjectDescriber.describe(object).text()));
        }
    }
}
