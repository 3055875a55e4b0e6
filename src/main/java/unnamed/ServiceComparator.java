/*
 * Sorts providers by ascending priority as read through ServiceOrder, and breaks ties by runtime
 * class name so that equal priorities still give a fixed order.
 */
package unnamed;

import java.util.Comparator;

// Orders providers by priority, then by class name.
public final class ServiceComparator implements Comparator<Object> {
    public final ServiceOrder order;

    public ServiceComparator(ServiceOrder order) {
        this.order = order;
    }

    @Override
    public int compare(Object a, Object b) {
        int byPriority = Integer.compare(order.getPriority(a), order.getPriority(b));
        // Two providers of the same class with equal priority compare as 0.
        return byPriority != 0 ? byPriority : a.getClass().getName().compareTo(b.getClass().getName());
    }
}
