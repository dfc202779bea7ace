/*
 * Exposes CipherEngine.processInPlace8200 as a CipherSinkNarrow for code that accepts a sink.
 */
package crypto.engine;

final class InPlaceDelegate8200 extends CipherEngine.CipherSinkNarrow
{
    private CipherEngine the;

    InPlaceDelegate8200(final CipherEngine cipherEngine, final CipherEngine the)
    {
        super();
        this.the=the;

    }

    @Override
    public final void write(final byte[] array, final int n, final int n2)
    {
        // Passes the array and both ints through in order; no checks are made here.
        the.processInPlace8200(array, n, n2);
    }
}
