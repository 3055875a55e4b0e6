package unnamed;

/** Tests on the top-level type of a MIME type ("video/mp4" has "video"); null is none of them. */
public final class MimeTypes {
    private MimeTypes() {}

    /** A video track, which makes an MP4 file video/mp4. */
    public static boolean isMp4(String mimeType) {
        return "video".equals(topLevelType(mimeType));
    }

    public static boolean isAudio(String mimeType) {
        return "audio".equals(topLevelType(mimeType));
    }

    public static boolean isImage(String mimeType) {
        return "image".equals(topLevelType(mimeType));
    }

    private static String topLevelType(String mimeType) {
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }
}
