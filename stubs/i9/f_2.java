// Stands in for a continuation's context, as CommonUtils reads it: c(key) gives the element
// stored under key (the job under z9.y0_2.b_2.s, the dispatcher under z9.w_2.s), or null.
package i9;

public interface f_2 {
    Object c(Object key);
}
