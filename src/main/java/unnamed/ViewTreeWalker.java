/*
 * Visits a view tree depth-first, parents before children, using an explicit stack instead of
 * recursion. hasNext and next share the toVisit deque, which starts with only the root.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

// Walks a view and all its descendants, parents before children, for its iterator.
public final class ViewTreeWalker {
    public ViewIterator iterator;
    private final ArrayDeque<View> toVisit = new ArrayDeque<>();

    public ViewTreeWalker(View root, ViewIterator iterator) {
        this.iterator = iterator;
        toVisit.push(root);
    }

    boolean hasNext() {
        return !toVisit.isEmpty();
    }

    View next() {
        // On an empty deque, ArrayDeque.pop throws NoSuchElementException, so check hasNext first.
        View view = toVisit.pop();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are pushed last to first so child 0 pops next. For children A, B and C, A
            // is visited and its whole subtree finishes before B.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                toVisit.push(group.getChildAt(i));
            }
        }
        return view;
    }
}
