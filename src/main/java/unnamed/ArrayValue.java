package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// A script array; it may have holes (indices below length() that hold no element).
public final class ArrayValue implements ScriptValue {
    private final List<ScriptValue> elements = new ArrayList<>();

    public int length() {
        return elements.size();
    }

    public boolean has(int index) {
        return index >= 0 && index < elements.size() && elements.get(index) != null;
    }

    // Null for a hole or an index out of range.
    public ScriptValue get(int index) {
        return has(index) ? elements.get(index) : null;
    }

    public void set(int index, ScriptValue value) {
        while (elements.size() <= index) {
            elements.add(null);
        }
        elements.set(index, value);
    }

    // The indices that hold an element, in ascending order.
    public Iterator<Integer> keys() {
        List<Integer> keys = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) != null) {
                keys.add(i);
            }
        }
        return keys.iterator();
    }

    @Override
    public Boolean toBooleanValue() {
        return Boolean.TRUE;
    }
}
