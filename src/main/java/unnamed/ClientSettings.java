package unnamed;

// Settings shared by the API clients of one app: the account they act for (null for none).
public final class ClientSettings {
    public final String accountName;

    public ClientSettings(String accountName) {
        this.accountName = accountName;
    }
}
