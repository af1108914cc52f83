// Stands in for the iterator over a uw1 set, as CommonUtils.firstOrDefault makes it.
package u4;

import java.util.NoSuchElementException;

public final class tw1<E> extends nt1<E> {
    private final uw1<E> set;
    private int next;

    public tw1(uw1<E> set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return next < set.a.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
        if (!hasNext()) throw new NoSuchElementException();
        return (E) set.a[next++];
    }
}
