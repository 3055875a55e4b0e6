/*
 * Keeps the whole body as one byte array; contentLength is that array's length, and bytes()
 * returns the same array rather than a copy.
 */
package unnamed;

// The body of an HTTP response, read whole.
public class ResponseBody {
    public final MediaType contentType;
    public final byte[] data;

    public ResponseBody(MediaType contentType, byte[] data) {
        this.contentType = contentType;
        this.data = data;
    }

    public MediaType contentType() {
        return contentType;
    }

    public long contentLength() {
        return data.length;
    }

    public byte[] bytes() {
        return data;
    }
}
