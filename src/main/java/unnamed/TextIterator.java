/*
 * Walks a string one char at a time, boxing each char as a Character.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Iterates the characters of a string. */
public final class TextIterator extends ReadOnlyIterator {
    public final String text;
    /**
     * Position of the next char, starting at 0; it equals text.length() once the iterator is
     * exhausted.
     */
    public int index;

    public TextIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public Object next() {
        // Past the end this throws instead of returning null, as the Iterator contract requires.
        if (!hasNext()) throw new NoSuchElementException();
        return text.charAt(index++);
    }
}
