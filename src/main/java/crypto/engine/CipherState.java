/*
 * Bundles the engine's per-operation state: counters, round data, mode bytes, a 16-byte block, a
 * 4-byte tag, and key schedule words. The constructor allocates all arrays and the sixteen key
 * slots. copy creates a new instance and then points it at this object's own block, tag, keys and
 * state, so a copy and its source share those objects, while int and byte fields are duplicated.
 */
package crypto.engine;

import app.copy.BitPacker;
import app.diagnostics.Copyable;
import app.diagnostics.TypedArrays;

public class CipherState extends Copyable<CipherState> {
	private int counter;
	private boolean hasFlag;
	private int roundIndex;
	private int round;
	private int length;
	private byte[] tag;
	private byte[] block;
	private byte iv;
	private KeyScheduleWord[] keys;
	private KeyScheduleWord state;
	private byte mode;
	private byte keyType;
	private byte mask;

	public CipherState() {
		this.state = new KeyScheduleWord();
		this.block = new byte[16];
		this.tag = new byte[4];
		// This replaces the KeyScheduleWord created two lines earlier, because setState stores the
		// result of copy() on the word it is given.
		this.setState(KeyScheduleWord.create());
		this.keys = (KeyScheduleWord[]) TypedArrays.unwrap(TypedArrays.newArray(BitPacker.typeOf(KeyScheduleWord.class), 16));
		final KeyScheduleWord[] keyArray = this.getKeys();
		final KeyScheduleWord initial = KeyScheduleWord.create();
		// Each of the sixteen slots receives the values of one freshly created word through
		// copyTo, so every key starts from the same initial value.
		for (int i = 0; i < keyArray.length; ++i) {
			initial.copyTo(keyArray[i]);
		}
	}

	final byte getMode() {
		return this.mask;
	}

	public byte getKeyType() {
		return this.keyType;
	}

	final void setCounter(final int counter) {
		this.counter = counter;
	}

	final void setState(final KeyScheduleWord word) {
		// The copy is stored rather than the argument, so later changes to the caller's word do
		// not reach this field.
		this.state = word.copy();
	}

	public int getRoundCount() {
		return this.round;
	}

	final byte getPrimaryMode() {
		return this.mode;
	}

	public KeyScheduleWord[] getKeys() {
		return this.keys;
	}

	public void setKeyByte(final byte iv) {
		this.iv = iv;
	}

	final KeyScheduleWord getState() {
		// Returns a copy rather than the stored word, so edits to the result do not change this
		// state unless passed back through setState.
		return this.state.copy();
	}

	final int getRoundIndex() {
		return this.roundIndex;
	}

	public void setFlag(final boolean hasFlag) {
		this.hasFlag = hasFlag;
	}

	public void setLength(final int length) {
		this.length = length;
	}

	public byte[] getBlock() {
		return this.block;
	}

	final byte[] getTag() {
		return this.tag;
	}

	public void setKeyType(final byte keyType) {
		this.keyType = keyType;
	}

	public CipherState copy() {
		// The constructor's freshly allocated arrays and keys are discarded by the assignments
		// below.
		final CipherState cipherState = new CipherState();
		cipherState.iv = this.iv;
		// keys, tag, block and state are assigned by reference, so writing into them through
		// either object is seen by the other.
		cipherState.keys = this.keys;
		cipherState.mask = this.mask;
		cipherState.tag = this.tag;
		cipherState.block = this.block;
		cipherState.roundIndex = this.roundIndex;
		cipherState.state = this.state;
		cipherState.counter = this.counter;
		cipherState.mode = this.mode;
		cipherState.keyType = this.keyType;
		cipherState.hasFlag = this.hasFlag;
		cipherState.round = this.round;
		cipherState.length = this.length;
		return cipherState;
	}

	public boolean isFlagSet() {
		return this.hasFlag;
	}

	final void setPrimaryMode(final byte mode) {
		this.mode = mode;
	}

	final int getCounter() {
		return this.counter;
	}

	final void setMask(final byte mask) {
		this.mask = mask;
	}

	@Override
	public Object clone() {
		return this.copy();
	}

	final void setRoundIndex(final int roundIndex) {
		this.roundIndex = roundIndex;
	}

	public byte getKeyByte() {
		return this.iv;
	}

	public int getLength() {
		return this.length;
	}

	public void setRound(final int round) {
		this.round = round;
	}
}
