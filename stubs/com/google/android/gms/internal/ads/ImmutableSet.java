// Stands in for the ads SDK's own immutable set, as CommonUtils.firstOrDefault reads it: its
// elements in the order first given, each once.
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ImmutableSet<E> extends AbstractSet<E> {
    final Object[] elements;

    @SafeVarargs
    public ImmutableSet(E... elements) {
        this.elements = new LinkedHashSet<>(Arrays.asList(elements)).toArray();
    }

    @Override
    public Iterator<E> iterator() {
        return new ImmutableSetIterator<>(this);
    }

    @Override
    public int size() {
        return elements.length;
    }
}
