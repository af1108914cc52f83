// Stands in for the immutable set EventNames keeps its names in.
package s6;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class d_2<E> extends AbstractSet<E> {
    private final Set<E> items;

    @SafeVarargs
    public d_2(E... items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean contains(Object o) {
        return items.contains(o);
    }
}
