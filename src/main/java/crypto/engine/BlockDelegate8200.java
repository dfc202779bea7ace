/*
 * Exposes BlockCipherEngine.processBlock8200 through the BlockSinkNarrow write signature, holding
 * the engine passed as the second constructor argument.
 */
package crypto.engine;

final class BlockDelegate8200 extends BlockCipherEngine.BlockSinkNarrow
{
    private BlockCipherEngine the;

    BlockDelegate8200(final BlockCipherEngine blockCipherEngine, final BlockCipherEngine the)
    {
        super();
        this.the=the;

    }

    @Override
    public final void write(final byte[] array, final int n, final int n2, final byte[] array2, final int n3, final int n4, final int n5, final int n6, final int n7)
    {
        // Nothing is checked or transformed here; the arrays and ints reach processBlock8200
        // exactly as given.
        the.processBlock8200(array, n, n2, array2, n3, n4, n5, n6, n7);
    }
}
