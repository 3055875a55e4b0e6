/*
 * An index-addressed array that grows when a write lands past its end; a read past the end returns
 * null. Growth replaces the whole atomic array through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
	private volatile AtomicReferenceArray<Object> array;

	public GrowableArray(int capacity) {
		this.array = new AtomicReferenceArray<>(capacity);
	}

	public final int length() {
		return this.array.length();
	}

	public final Object get(int i) {
		AtomicReferenceArray<Object> current = this.array;
		if (i < current.length()) {
			return current.get(i);
		}
		return null;
	}

	public final void set(int i, ArrayEntry entry) {
		AtomicReferenceArray<Object> current = this.array;
		int length = current.length();
		if (i < length) {
			current.set(i, entry);
			return;
		}
		// The new size is the larger of double the length and i+1. For length 4, i=5 gives 8 and
		// i=10 gives 11. For length 0, the size is i+1.
		AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>((i + 1 < length * 2) ? (length * 2) : (i + 1));
		for (int j = 0; j < length; j++) {
			grown.set(j, current.get(j));
		}
		grown.set(i, entry);
		this.array = grown;
	}
}
