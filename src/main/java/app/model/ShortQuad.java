/*
 * Four independent shorts, alpha through delta, each with a plain final getter and setter and no
 * checks. All four start at 0 on construction.
 */
package app.model;

public class ShortQuad extends NumericBase
{
    private short alpha;
    private short beta;
    private short gamma;
    private short delta;

    /**
     * The accessors are final, so subclasses such as ShortQuadAlt inherit them unchanged.
     */
    public ShortQuad()
    {
        super();
    }

    public final void setGamma(
        short gamma)
    {
        this.gamma = gamma;
    }

    public final short getBeta()
    {
        return this.beta;
    }

    public final void setDelta(
        short delta)
    {
        this.delta = delta;
    }

    public final short getAlpha()
    {
        return this.alpha;
    }

    public final void setAlpha(
        short alpha)
    {
        this.alpha = alpha;
    }

    public final short getDelta()
    {
        return this.delta;
    }

    public final short getGamma()
    {
        return this.gamma;
    }

    public final void setBeta(
        short beta)
    {
        this.beta = beta;
    }
}
