/*
 * Holds one mutable int that the engines in this package read and write directly. copy and copyTo
 * duplicate only that value, so a copy changes independently of its source.
 */
package crypto.engine;

/**
 * One 32-bit word of a key schedule; a plain value that copies itself.
 */
public class KeyScheduleWord
{
    int value;

    public KeyScheduleWord()
    {
    }

    public static KeyScheduleWord create()
    {
        return new KeyScheduleWord();
    }

    public KeyScheduleWord copy()
    {
        KeyScheduleWord word = new KeyScheduleWord();
        copyTo(word);
        return word;
    }

    public void copyTo(KeyScheduleWord word)
    {
        word.value = value;
    }
}
