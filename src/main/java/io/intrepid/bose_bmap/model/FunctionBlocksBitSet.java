/*
 * Wraps a BitSet of function blocks that BitSetUtil reads from bytes or writes back. Each
 * FUNCTION_BLOCK sits at the bit given by its adjustedOrdinal(), with no shift. Read methods query
 * that bit, the deprecated methods delegate to their current counterparts, and Mutable sets or
 * clears bits in place.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.model.BmapPacket.FUNCTION_BLOCK;
import io.intrepid.bose_bmap.utils.BitSetUtil;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Set;

public class FunctionBlocksBitSet {
	protected BitSet functionBlocks;

	public FunctionBlocksBitSet(byte[] data) {
		functionBlocks = BitSetUtil.fromByteArray(data);
	}

	public FUNCTION_BLOCK[] getSetFunctionBlocks() {
		// length() is the index of the highest set bit plus one, and it serves here only as a
		// capacity hint.
		Set<FUNCTION_BLOCK> result = new HashSet<>(functionBlocks.length());
		for (FUNCTION_BLOCK functionBlock : FUNCTION_BLOCK.values()) {
			// Blocks with a non-zero special case type are left out of the result even when their
			// bit is set.
			if (functionBlock.getSpecialCaseType() == 0) {
				if (functionBlocks.get(functionBlock.adjustedOrdinal())) {
					result.add(functionBlock);
				}
			}
		}
		// The array follows HashSet iteration order, not enum order.
		return result.toArray(new FUNCTION_BLOCK[result.size()]);
	}

	@Deprecated
	public FUNCTION_BLOCK[] getSupportedBlocks() {
		return getSetFunctionBlocks();
	}

	public boolean isFunctionBlockSet(FUNCTION_BLOCK functionBlock) {
		// the product info block is always considered set
		if (functionBlock == FUNCTION_BLOCK.PRODUCT_INFO) {
			return true;
		}
		return functionBlocks.get(functionBlock.adjustedOrdinal());
	}

	@Deprecated
	public boolean isFunctionBlockSupported(FUNCTION_BLOCK functionBlock) {
		return isFunctionBlockSet(functionBlock);
	}

	public byte[] toByteArray() {
		return BitSetUtil.toByteArray(functionBlocks);
	}

	@Override public String toString() {
		return "FunctionBlocksBitSet{" +
				"functionBlocks=" + functionBlocks +
				'}';
	}

	/**
	 * Leaves functionBlocks null; Mutable's no-argument and sized constructors assign it right
	 * after calling this.
	 */
	private FunctionBlocksBitSet() {
	}

	public BitSet getBitSet() {
		return functionBlocks;
	}

	public static class Mutable extends FunctionBlocksBitSet {
		public Mutable() {
			super();
			functionBlocks = new BitSet();
		}

		public Mutable(byte[] data) {
			super(data);
		}

		public Mutable(int size) {
			super();
			functionBlocks = new BitSet(size);
		}

		public void setBit(FUNCTION_BLOCK functionBlock) {
			// Uses the same position as the reads, so a block with adjusted ordinal 4 sets bit 4.
			functionBlocks.set(functionBlock.adjustedOrdinal());
		}

		public void setBit(FUNCTION_BLOCK functionBlock, boolean set) {
			if (set) {
				setBit(functionBlock);
			} else {
				unsetBit(functionBlock);
			}
		}

		@Override public String toString() {
			return "Mutable" + "FunctionBlocksBitSet{" +
					"functionBlocks=" + functionBlocks +
					'}';
		}

		public void unsetBit(FUNCTION_BLOCK functionBlock) {
			functionBlocks.clear(functionBlock.adjustedOrdinal());
		}
	}
}
