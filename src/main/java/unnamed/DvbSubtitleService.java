package unnamed;

/** The DVB subtitle pages a service uses: composition page and ancillary page. */
public final class DvbSubtitleService {
    public final int compositionPageId;
    public final int ancillaryPageId;

    public DvbSubtitleService(int compositionPageId, int ancillaryPageId) {
        this.compositionPageId = compositionPageId;
        this.ancillaryPageId = ancillaryPageId;
    }
}
