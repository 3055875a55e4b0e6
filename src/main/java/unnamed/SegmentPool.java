/*
 * Pools segments in shards indexed by thread, using atomic swaps instead of locks. take and
 * recycle pick a shard by masking the current thread id, swap the shared empty segment in as a
 * busy marker, then pop or push the head of a singly linked list. The head's limit field holds the
 * shard's pooled byte total.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT;
    public static final int shardCount;
    public static final AtomicReference[] shards;

    static {
        EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false);
        // Highest power of two not above twice the CPU count minus one: 4 CPUs give 7 and so 4
        // shards, which keeps the thread-id mask in range.
        int bucketCount = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        shardCount = bucketCount;
        AtomicReference[] references = new AtomicReference[bucketCount];
        for (int i = 0; i < bucketCount; i++) {
            references[i] = new AtomicReference();
        }
        shards = references;
    }

    public static final void recycle(Segment segment) {
        segment.getClass();
        if (segment.next != null || segment.prev != null) {
            ErrorReporter.failRequirement("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        int threadLocalIndex = (int) (Thread.currentThread().getId() & (shardCount - 1));
        AtomicReference atomicReference = shards[threadLocalIndex];
        Segment empty = EMPTY_SEGMENT;
        // The empty segment marks the bucket as locked while it is being modified
        Segment head = (Segment) atomicReference.getAndSet(empty);
        // Another thread holds this shard, so the segment is dropped rather than waited for.
        if (head == empty) {
            return;
        }
        int segmentSizeBytes = head != null ? head.limit : 0;
        // Each pooled segment adds 8192, so a shard takes eight: the eighth push brings the total
        // to 65536 and the ninth is refused.
        if (segmentSizeBytes >= 65536) {
            atomicReference.set(head);
        } else {
            segment.next = head;
            segment.pos = 0;
            segment.limit = segmentSizeBytes + 8192;
            atomicReference.set(segment);
        }
    }

    public static final Segment take() {
        int threadLocalIndex = (int) (Thread.currentThread().getId() & (shardCount - 1));
        AtomicReference atomicReference = shards[threadLocalIndex];
        Segment empty = EMPTY_SEGMENT;
        Segment head = (Segment) atomicReference.getAndSet(empty);
        if (head != empty) {
            if (head == null) {
                atomicReference.set(null);
                return new Segment();
            }
            atomicReference.set(head.next);
            head.next = null;
            // limit carried the running total, so it is reset before reuse.
            head.limit = 0;
            return head;
        }
        return new Segment();
    }
}
