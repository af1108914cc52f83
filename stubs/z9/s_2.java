// Stands in for the state of a successful resume with a cancellation handler: the value in a and
// the handler, given the cause if the job is cancelled first, in b.
package z9;

public final class s_2 {
    public final Object a;
    public final p9.l_2 b;

    public s_2(Object a, p9.l_2 b) {
        this.a = a;
        this.b = b;
    }
}
