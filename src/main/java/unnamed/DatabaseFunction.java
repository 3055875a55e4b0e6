/*
 * A one-argument function applied to a database that returns any result.
 */
package unnamed;

public interface DatabaseFunction {
    Object apply(Object database);
}
