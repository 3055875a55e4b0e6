package unnamed;

/**
 * The image-loading engine's part that ResourceTracker uses: where evicted resources are recycled.
 */
public final class ResourceEngine {
    public final ResourceRecycler recycler = new ResourceRecycler();
}
