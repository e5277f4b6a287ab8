/*
 * Maps enum constants onto the bits of a BitSet that BitSetUtil decodes from bytes or encodes
 * back, and Mutable adds writes to it. Every read and write goes through ordinal(). An ordinal of
 * 0 means a feature that is always treated as set and never stored, and any other value n is
 * stored at bit n - 1.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.interfaces.enums.OrdinalAdjusted;
import io.intrepid.bose_bmap.utils.BitSetUtil;

import java.util.BitSet;

public class EnumeratedBitSet<T extends Enum<T>> {
	protected BitSet bitset;

	public EnumeratedBitSet(byte[] data, Class<T> type) {
		bitset = BitSetUtil.fromByteArray(data);
	}

	public boolean isSet(T bit) {
		int ordinal = ordinal(bit);
		if (ordinal == 0) {
			// the 0th feature is always considered set
			return true;
		}
		// Stored positions are shifted down by one, so a constant with ordinal 3 reads bit 2.
		return bitset.get(ordinal - 1);
	}

	protected int ordinal(T bit) {
		if (bit instanceof OrdinalAdjusted) {
			// The +1 puts adjusted values in line with plain ordinals: adjusted 0 becomes 1 and
			// reads bit 0, so it is not the always-set case.
			return ((OrdinalAdjusted) bit).adjustedOrdinal() + 1;
		}
		return bit.ordinal();
	}

	public byte[] toByteArray() {
		return BitSetUtil.toByteArray(bitset);
	}

	@Override public String toString() {
		return "EnumeratedBitSet<T>{" +
				"bitset=" + bitset +
				'}';
	}

	/**
	 * Leaves bitset null; each Mutable constructor that calls this assigns bitset right after.
	 */
	private EnumeratedBitSet() {
	}

	public BitSet getBitSet() {
		// Returns the live field, so changes made through it change this set.
		return bitset;
	}

	public static class Mutable<T extends Enum<T>> extends EnumeratedBitSet<T> {
		public Mutable() {
			super();
			bitset = new BitSet();
		}

		public Mutable(byte[] data, Class<T> type) {
			super(data, type);
		}

		public Mutable(int size) {
			super();
			bitset = new BitSet(size);
		}

		public void setBit(T bit) {
			int ordinal = ordinal(bit);
			if (ordinal == 0) {
				// the 0th feature is always considered set
				return;
			}
			bitset.set(ordinal - 1);
		}

		public void setBit(T bit, boolean value) {
			if (value) {
				setBit(bit);
			} else {
				unsetBit(bit);
			}
		}

		@Override public String toString() {
			return "Mutable" + "EnumeratedBitSet<T>{" +
					"bitset=" + bitset +
					'}';
		}

		public void unsetBit(T bit) {
			int ordinal = ordinal(bit);
			if (ordinal == 0) {
				// the 0th feature is always considered set
				return;
			}
			bitset.clear(ordinal - 1);
		}
	}
}
