// Stands in for a dispatcher, as CommonUtils.resumeCancellable calls it: b0() tells whether a
// resume must be handed over, a0() hands the task over to run it elsewhere or later.
package z9;

public abstract class w_2 {
    /** The context key a dispatcher is stored under. */
    public static final Object s = new Object();

    public abstract boolean b0();

    public abstract void a0(i9.f_2 context, Runnable task);
}
