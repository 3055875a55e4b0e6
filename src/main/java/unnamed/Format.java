package unnamed;

/** A media format: its MIME type and, for encrypted media, its DRM init data (null when clear). */
public final class Format {
    public final String mimeType;
    public final Object drmInitData;

    public Format(String mimeType, Object drmInitData) {
        this.mimeType = mimeType;
        this.drmInitData = drmInitData;
    }
}
