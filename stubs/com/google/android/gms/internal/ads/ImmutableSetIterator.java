// Stands in for the ads SDK's own iterator over an ImmutableSet, as CommonUtils.firstOrDefault
// makes it.
package com.google.android.gms.internal.ads;

import java.util.NoSuchElementException;

public final class ImmutableSetIterator<E> extends UnmodifiableIterator<E> {
    private final ImmutableSet<E> set;
    private int next;

    public ImmutableSetIterator(ImmutableSet<E> set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return next < set.elements.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
        if (!hasNext()) throw new NoSuchElementException();
        return (E) set.elements[next++];
    }
}
