// Stands in for an iterator over an immutable collection: it cannot remove.
package u4;

import java.util.Iterator;

public abstract class nt1<E> implements Iterator<E> {
}
