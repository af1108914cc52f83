// Stands in for the predicate CommonUtils.removeMatchingInRange tests elements with.
package u4;

public interface at1 {
    boolean e(Object element);
}
