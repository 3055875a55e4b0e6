/*
 * Says whether it can describe a message class, and builds that class's message info.
 */
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class cls);

    MessageInfo createSchema(Class cls);
}
