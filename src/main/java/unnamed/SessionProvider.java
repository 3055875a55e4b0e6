/*
 * Creates a new session entry with the default scope around the stored factory on every call to
 * create.
 */
package unnamed;

public final class SessionProvider extends ProviderBase {

    public final SessionFactory sessionFactory;

    public SessionProvider(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }


    @Override
    public final SessionEntry create() {
        return new SessionEntry(ScopeConstants.DEFAULT, sessionFactory);
    }
}
