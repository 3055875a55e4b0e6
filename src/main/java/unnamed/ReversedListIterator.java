/*
 * A ListIterator over a reversed list view that drives a backing iterator the other way. Forward
 * moves become backward moves, and indices are mirrored through the view size. The backing
 * iterator starts at the mirrored position of the requested index.
 */
package unnamed;

import java.util.ListIterator;

/**
 * List iterator that walks a {@link ReversedListView} by moving backwards
 * through its backing list.
 */
public final class ReversedListIterator implements ListIterator {

  public final ReversedListView list;
  public final ListIterator iterator;

  public ReversedListIterator(ReversedListView list, int index) {
    this.list = list;
    this.iterator = list.delegate.listIterator(ReversedListIndices.reversePosition(list, index));
  }

  @Override
  public void add(Object element) {
    iterator.add(element);
    // Stepping back over the inserted element leaves it as this iterator's previous element,
    // matching the ListIterator contract in reversed order.
    iterator.previous();
  }

  @Override
  public boolean hasNext() {
    return iterator.hasPrevious();
  }

  @Override
  public boolean hasPrevious() {
    return iterator.hasNext();
  }

  @Override
  public Object next() {
    return iterator.previous();
  }

  @Override
  public int nextIndex() {
    // Mirrors the backing index. Example: with size 5 and a backing cursor at 3, previousIndex is
    // 2, so nextIndex is 2.
    return list.size() - 1 - iterator.previousIndex();
  }

  @Override
  public Object previous() {
    return iterator.next();
  }

  @Override
  public int previousIndex() {
    // Example: with size 5 and a backing cursor at 3, the backing nextIndex is 3, so the reversed
    // previousIndex is 1.
    return list.size() - 1 - iterator.nextIndex();
  }

  @Override
  public void remove() {
    iterator.remove();
  }

  @Override
  public void set(Object element) {
    iterator.set(element);
  }
}
