/*
 * Holds three bytes h, m and l. An instance can be built from one packed byte or from a single
 * value, and packToByte packs h and m back into a byte. Equality, hashing, cloning and copying all
 * cover the three fields together.
 */
package app.model;

import app.copy.AbstractObjectWrapper;
import app.diagnostics.ObjectDescriber;

public final class PackedTriple extends AbstractObjectWrapper<PackedTriple> {

  private byte h;
  private byte m;
  private byte l;

  public PackedTriple() {}

  public PackedTriple(byte b) {

    // Masking with 0xFF makes the right shift unsigned. h takes the high four bits, m the low two
    // bits, and l keeps the whole byte, so 0x52 gives h 5, m 2 and l 0x52.
    int temp = b & 0xFF;

    this.h = (byte) (temp >> 4);
    this.m = (byte) (temp & 0x03);
    this.l = b;
  }

  // Only the first argument is used.
  public PackedTriple(byte m, byte ignored) {

    // h is zero, and l ends up equal to m because OR with zero leaves m unchanged.
    this.h = (byte) 0;
    this.m = m;
    this.l = (byte) (0 | m);
  }

  @Override
  public final void copyTo(Object o) {
    copyInto((PackedTriple) o);
  }

  public final byte packToByte() {
    return (byte) ((h & 0xFF) << 4 | (m & 0xFF));
  }

  @Override
  public final boolean equals(Object o) {

    if (ObjectDescriber.isSame(null, o)) {
      return false;
    }

    if (ObjectDescriber.isSame(this, o)) {
      return true;
    }

    if (!(o instanceof PackedTriple)) {
      return false;
    }

    PackedTriple that = (PackedTriple) o;

    // Two instances are equal only when all three bytes match, including l, which packToByte does
    // not use.
    return that.h == this.h && that.m == this.m && that.l == this.l;
  }

  @Override
  public final int hashCode() {
    // Places l, h and m in separate byte lanes of the hash, so h 5, m 2, l 0x52 hashes to
    // 0x520502.
    return (l & 0xFF) << 16 | (h & 0xFF) << 8 | (m & 0xFF);
  }

  public final void copyInto(PackedTriple packedNumber) {

    packedNumber.h = h;
    packedNumber.m = m;
    packedNumber.l = l;
  }

  /**
   * Builds an empty instance and fills all three fields through copyInto.
   */
  @Override
  public final Object clone() {

    PackedTriple packedTriple = new PackedTriple();
    copyInto(packedTriple);
    return packedTriple;
  }

  public final byte getLow() {
    return l;
  }
}
