/*
 * Holds three mutable byte values with getters and setters, equality and hashing over all three,
 * and copying: duplicate builds a new instance and fills it through copyTo, and both clone and
 * duplicateAsObject return that duplicate.
 */
package app.triple;

import app.copy.AbstractObjectWrapper;

public class ByteTriple extends AbstractObjectWrapper<ByteTriple> implements Cloneable {
	private byte first;

	private byte second;

	private byte third;

	@Override
	public void copyFromObject(Object object) {
		ByteTriple other = (ByteTriple) object;
		copyTo(other);
	}

	public final byte getFirst() {
		return this.first;
	}

	public final void setThird(byte value) {
		this.third = value;
	}

	public void copyTo(ByteTriple dst) {
		dst.second = this.second;
		dst.third = this.third;
		dst.first = this.first;
	}

	@Override
	public Object clone() {
		return duplicate();
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof ByteTriple)) {
			return false;
		}
		ByteTriple other = (ByteTriple) object;
		return this.third == other.third && this.second == other.second && this.first == other.first;
	}

	@Override
	public int hashCode() {
		// Bytes widen to int with sign extension before the XOR, so (1,2,3) hashes to 1^3^2 = 0;
		// equal triples always get equal hashes.
		return this.first ^ this.third ^ this.second;
	}

	public final byte getThird() {
		return this.third;
	}

	public final byte getSecond() {
		return this.second;
	}

	@Override
	public Object duplicateAsObject() {
		return duplicate();
	}

	public final void setSecond(byte value) {
		this.second = value;
	}

	public ByteTriple duplicate() {
		// The new instance starts with all three fields at zero until copyTo overwrites them.
		ByteTriple dst = new ByteTriple();
		copyTo(dst);
		return dst;
	}

	public final void setFirst(byte value) {
		this.first = value;
	}
}
