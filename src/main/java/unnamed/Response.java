package unnamed;

// An HTTP response: status code, headers and body; successful for a 2xx code.
public final class Response {
    public final int code;
    public final Metadata headers;
    public final ResponseBody body;
    public final boolean successful;

    public Response(int code, Metadata headers, ResponseBody body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
        this.successful = code >= 200 && code < 300;
    }

    public ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder();
        builder.code = code;
        builder.headers = headers;
        builder.body = body;
        return builder;
    }
}
