/*
 * Says whether a class is supported and creates its schema info.
 */
package unnamed;

public interface MessageTypeFactory {
    boolean supports(Class cls);

    MessageSchemaInfo create(Class cls);
}
