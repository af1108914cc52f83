// Stands in for the ads SDK's own predicate, as CommonUtils.removeMatchingInRange tests elements
// with it.
package com.google.android.gms.internal.ads;

public interface Predicate {
    boolean apply(Object element);
}
