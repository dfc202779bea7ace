/*
 * Routes CipherSinkWide writes to CipherEngine.processCopy9900 on the engine it holds.
 */
package crypto.engine;

final class CopyDelegate9900 extends CipherEngine.CipherSinkWide
{
    private CipherEngine the;

    CopyDelegate9900(final CipherEngine cipherEngine, final CipherEngine the)
    {
        super();
        this.the=the;

    }

    @Override
    public final void write(final byte[] array, final int n, final byte[] array2, final int n2, final int n3)
    {
        // Arguments are passed through in order with nothing validated or changed.
        the.processCopy9900(array, n, array2, n2, n3);
    }
}
