// Stands in for a coroutine started without dispatch, which keeps the thread-context value a
// resume saved (see v_2.d); m0() clears it and tells whether the resume must restore it itself.
package z9;

public abstract class p1_2 implements i9.d_2<Object> {
    public Object a;
    public boolean b;

    public boolean m0() {
        boolean kept = b;
        a = null;
        b = false;
        return kept;
    }
}
