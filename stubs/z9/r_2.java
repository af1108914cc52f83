// Stands in for the state of a resume that failed, holding its throwable in a.
package z9;

public final class r_2 {
    public final Throwable a;

    public r_2(Throwable a) {
        this.a = a;
    }
}
