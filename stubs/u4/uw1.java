// Stands in for the immutable set CommonUtils.firstOrDefault reads: its elements in the order
// first given, each once.
package u4;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class uw1<E> extends AbstractSet<E> {
    final Object[] a;

    @SafeVarargs
    public uw1(E... elements) {
        a = new LinkedHashSet<>(Arrays.asList(elements)).toArray();
    }

    @Override
    public Iterator<E> iterator() {
        return new tw1<>(this);
    }

    @Override
    public int size() {
        return a.length;
    }
}
