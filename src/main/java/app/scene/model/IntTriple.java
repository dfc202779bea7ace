/*
 * Block holding three independent ints named first, second and third, with plain accessors and no
 * checks. All three are zero until set.
 */
package app.scene.model;

public final class IntTriple extends Block
{
    private int first;
    private int second;
    private int third;
    
    public final int getFirst() {
        return this.first;
    }
    
    public final void setFirst(final int first) {
        this.first = first;
    }
    
    public final int getSecond() {
        return this.second;
    }
    
    public final void setSecond(final int second) {
        this.second = second;
    }
    
    public final int getThird() {
        return this.third;
    }
    
    public final void setThird(final int third) {
        this.third = third;
    }
}
