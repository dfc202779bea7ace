/*
 * Holds three boolean flags, two ints and two 4-byte buffers for the engine, exposed through plain
 * getters and setters that do no validation.
 */
package crypto.engine;

public class CipherFlags
{
    private int extra;
    private boolean flagTwo;
    private boolean flagThree;
    private int value;
    private boolean flagOne;
    private byte[] bufferA;
    private byte[] bufferB;

    public CipherFlags()
    {
        super();
        // Both buffers are allocated once at 4 bytes and handed out by reference from getBufferA
        // and getBufferB, so any caller writing into them changes this object's contents directly.
        bufferA = new byte[4];
        bufferB = new byte[4];
    }

    final boolean isFlagOne() {
        return this.flagTwo;
    }

    public void setValue(final int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    final void setFlagTwo(final boolean flagTwo) {
        this.flagTwo = flagTwo;
    }

    final void setFlagThree(final boolean flagThree) {
        this.flagThree = flagThree;
    }

    public void setExtra(final int extra) {
        this.extra = extra;
    }

    public boolean hasFlagOne() {
        return flagOne;
    }

    final byte[] getBufferA() {
        return this.bufferA;
    }

    public void setFlagOne(final boolean flagOne) {
        this.flagOne = flagOne;
    }

    final boolean isFlagThree() {
        return flagThree;
    }

    final byte[] getBufferB() {
        return this.bufferB;
    }
}
