/*
 * The kinds a DescriptorImpl can record: a class or an object.
 */
package unnamed;

public enum DescriptorKind {
    CLASS,
    OBJECT
}
