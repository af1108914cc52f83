// Stands in for the ads SDK's own iterator over an immutable collection: it cannot remove.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {
}
