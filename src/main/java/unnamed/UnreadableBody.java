package unnamed;

// Stands in for a body that was consumed elsewhere: its type and length stay, its bytes are gone.
public final class UnreadableBody extends ResponseBody {
    public final long contentLength;

    public UnreadableBody(MediaType contentType, long contentLength) {
        super(contentType, null);
        this.contentLength = contentLength;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public byte[] bytes() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
