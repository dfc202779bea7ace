/*
 * Adds a mode, a flags word and an int extra to the handle inherited from HandleContainer, all
 * stored without checks.
 */
package app.model;

public class HandleBlock extends HandleContainer
{
    private short mode;

    /**
     * Read and written only through getFlags and setFlags.
     */
    private short flagsShort;

    private int extra;

    public HandleBlock()
    {
        super();
    }

    public final void setFlags(
        short flags)
    {
        this.flagsShort = flags;
    }

    public final short getMode()
    {
        return this.mode;
    }

    public final void setMode(
        short mode)
    {
        this.mode = mode;
    }

    public final int getExtra()
    {
        return this.extra;
    }

    public final short getFlags()
    {
        return this.flagsShort;
    }

    public final void setExtra(
        int extra)
    {
        this.extra = extra;
    }
}
