package unnamed;

import java.util.List;

/**
 * Subclassing records List<String> in the generic superclass, where reflection can read it despite
 * erasure.
 */
class StringListTypeToken extends TypeWrapper<List<String>> {
    public StringListTypeToken() {}
}
