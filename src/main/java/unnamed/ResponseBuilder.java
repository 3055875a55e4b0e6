/*
 * Fields are set directly; build passes them to Response, which derives successful from code.
 */
package unnamed;

public final class ResponseBuilder {
    public int code;
    public Metadata headers;
    public ResponseBody body;

    public Response build() {
        return new Response(code, headers, body);
    }
}
