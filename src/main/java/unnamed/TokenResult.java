package unnamed;

// A registration token as returned by a token request.
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
