package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
	private volatile AtomicReferenceArray<Object> array;

	public GrowableArray(int i) {
		this.array = new AtomicReferenceArray<>(i);
	}

	public final int length() {
		return this.array.length();
	}

	/**
	 * An index at or past the current length returns null instead of throwing.
	 */
	public final Object get(int i) {
		AtomicReferenceArray<Object> atomicReferenceArray = this.array;
		if (i < atomicReferenceArray.length()) {
			return atomicReferenceArray.get(i);
		}
		return null;
	}

	public final void set(int i, ArrayEntry entry) {
		AtomicReferenceArray<Object> atomicReferenceArray = this.array;
		int length = atomicReferenceArray.length();
		if (i < length) {
			atomicReferenceArray.set(i, entry);
			return;
		}
		// The new length is the larger of double the old length and i + 1. With length 4, i = 5
		// gives 8 and i = 12 gives 13.
		AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>((i + 1 < length * 2) ? (length * 2) : (i + 1));
		for (int i2 = 0; i2 < length; i2++) {
			atomicReferenceArray2.set(i2, atomicReferenceArray.get(i2));
		}
		atomicReferenceArray2.set(i, entry);
		// The new array is assigned only after the copy and the new entry are in place.
		this.array = atomicReferenceArray2;
	}
}
