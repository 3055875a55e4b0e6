/*
 * Resolves requests, and reports which delegate factories an implementation supports.
 */
package unnamed;

public interface Resolver {
    ResolveResult resolve(ResolveRequest subscription);

    boolean supports(DelegateFactory delegateFactory);
}
