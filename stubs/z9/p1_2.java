// Stands in for kotlinx's UndispatchedCoroutine, a coroutine started without dispatch, which keeps
// the thread-context value a resume saved (see v_2.d); m0() clears it and tells whether the resume
// must restore it itself.
package z9;

public abstract class p1_2 implements kotlin.coroutines.Continuation<Object> {
    public Object a;
    public boolean b;

    public boolean m0() {
        boolean kept = b;
        a = null;
        b = false;
        return kept;
    }
}
