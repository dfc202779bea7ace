/*
 * Checks that the field codecs move one value between a binary Reader or Writer and a typed holder
 * object. The short, long, boolean and int codecs read bytes into holders, and the int codec
 * writes a holder back out and reads it again. Each codec refuses a holder of another type, or
 * null, with InvalidValueException. Readers are built from plain int lists, and one Position is
 * shared between reads.
 */
package app.tree.format.io.binary.codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.model.CounterBox;
import app.model.IntFieldFive;
import app.model.Placeholder;
import app.model.Position;
import app.model.ScoreBox;
import app.tree.format.io.binary.error.InvalidValueException;
import app.tree.format.io.binary.stream.Reader;
import app.tree.format.io.binary.stream.Writer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.jupiter.api.Test;

class FieldCodecsTest {

    /**
     * Takes ints so bytes such as 0xFF can be listed without casts; each is narrowed to its low
     * eight bits.
     */
    private static Reader reader(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new Reader(new ByteArrayInputStream(data));
    }

    @Test
    void codecsReadAHolderAndWriteItBack() {
        ScoreBox score = new ScoreBox();
        // 0xFF 0xFF read as a signed 16-bit value is -1.
        new ShortFieldCodec().read(score, reader(0xFF, 0xFF), new Position());
        assertEquals(-1, score.getValue());

        // This Position, with timestamp 5, is passed to every later read in the test.
        Position position = new Position();
        position.setTimestamp(5);
        // Eight bytes: the long codec must consume exactly the first six, so the trailing 0, 9
        // then reads as the short 9.
        Reader six = reader(0, 7, 1, 2, 3, 4, 0, 9);
        CounterBox counter = new CounterBox();
        new LongFieldCodec().read(counter, six, position);
        assertEquals(7, counter.getValue());
        assertEquals(9, six.readShort());
        Reader skipped = reader(1, 2, 0, 5);
        // The boolean codec, given a Placeholder, still consumes two bytes, leaving 0, 5 as the
        // next short.
        new BooleanFieldCodec().read(new Placeholder(), skipped, position);
        assertEquals(5, skipped.readShort());

        IntFieldFive five = new IntFieldFive();
        five.setValue(-5);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new IntFieldCodec().write(five, new Writer(out));
        // -5 is written big-endian as FF FF FF FB, which shows here as signed bytes.
        assertArrayEquals(new byte[] {-1, -1, -1, -5}, out.toByteArray());
        IntFieldFive back = new IntFieldFive();
        new IntFieldCodec().read(back, new Reader(new ByteArrayInputStream(out.toByteArray())), position);
        assertEquals(-5, back.getValue());
    }

    @Test
    void aHolderOfTheWrongTypeIsRejected() {
        InvalidValueException e = assertThrows(InvalidValueException.class,
                () -> new ShortFieldCodec().read(new CounterBox(), reader(0, 1), new Position()));
        // The message names both the codec and the holder's class.
        assertEquals("ShortFieldCodec don't read object CounterBox", e.getMessage());
        assertThrows(InvalidValueException.class, () -> new IntFieldCodec().write(new ScoreBox(), new Writer(new ByteArrayOutputStream())));
        assertThrows(InvalidValueException.class, () -> new BooleanFieldCodec().write(null, new Writer(new ByteArrayOutputStream())));
    }
}
