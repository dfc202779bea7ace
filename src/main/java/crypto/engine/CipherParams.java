/*
 * Carries sixteen int words as a value object, with field-by-field equality, an XOR hash, and
 * copying through copyTo. Package code reads and writes most words directly, while word4 to word7
 * are private to this class. copy, clone and copyFrom all end in copyTo, so any new word must be
 * added there, in equals and in hashCode to keep them consistent.
 */
package crypto.engine;

import app.copy.AbstractObjectWrapper;
import app.diagnostics.ObjectDescriber;

public class CipherParams extends AbstractObjectWrapper<CipherParams>
{
    int word0;
    int word1;
    int word2;
    int word3;
    private int word4;
    private int word5;
    private int word6;
    private int word7;
    int word8;
    int word9;
    int word10;
    int word11;
    int word12;
    int word13;
    int word14;
    int word15;

    @Override
    public void copyFrom(final Object o)
    {
        // The cast means any argument that is not a CipherParams throws ClassCastException before
        // anything is copied.
        this.copyTo((CipherParams)o);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (ObjectDescriber.areSame(null, o)) {
            return false;
        }
        if (ObjectDescriber.areSame(this, o)) {
            return true;
        }
        if (!(o instanceof CipherParams)) {
            return false;
        }
        final CipherParams cipherParams = (CipherParams)o;
        // Two objects are equal only when all sixteen words match.
        return cipherParams.word0 == this.word0 && cipherParams.word1 == this.word1 && cipherParams.word2 == this.word2 && cipherParams.word3 == this.word3 && cipherParams.word4 == this.word4 && cipherParams.word5 == this.word5 && cipherParams.word6 == this.word6 && cipherParams.word7 == this.word7 && cipherParams.word8 == this.word8 && cipherParams.word9 == this.word9 && cipherParams.word10 == this.word10 && cipherParams.word11 == this.word11 && cipherParams.word12 == this.word12 && cipherParams.word13 == this.word13 && cipherParams.word14 == this.word14 && cipherParams.word15 == this.word15;
    }

    @Override
    public int hashCode()
    {
        // XOR of all sixteen words, so equal objects always hash alike, but different values can
        // collide; for example word0=5 and word1=5 with the rest zero gives 0, the same as all
        // zeros.
        return 0x0 ^ this.word0 ^ this.word1 ^ this.word2 ^ this.word3 ^ this.word4 ^ this.word5 ^ this.word6 ^ this.word7 ^ this.word8 ^ this.word9 ^ this.word10 ^ this.word11 ^ this.word12 ^ this.word13 ^ this.word14 ^ this.word15;
    }

    public CipherParams copy()
    {
        // Builds a fresh instance and fills it via copyTo, so the result is equal to this object
        // but is a separate instance.
        final CipherParams cipherParams = new CipherParams();
        this.copyTo(cipherParams);
        return cipherParams;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    public void copyTo(final CipherParams cipherParams)
    {
        // Overwrites every word of the target with this object's values; the target must not be
        // null.
        cipherParams.word0 = this.word0;
        cipherParams.word1 = this.word1;
        cipherParams.word2 = this.word2;
        cipherParams.word3 = this.word3;
        cipherParams.word4 = this.word4;
        cipherParams.word5 = this.word5;
        cipherParams.word6 = this.word6;
        cipherParams.word7 = this.word7;
        cipherParams.word8 = this.word8;
        cipherParams.word9 = this.word9;
        cipherParams.word10 = this.word10;
        cipherParams.word11 = this.word11;
        cipherParams.word12 = this.word12;
        cipherParams.word13 = this.word13;
        cipherParams.word14 = this.word14;
        cipherParams.word15 = this.word15;
    }
}
