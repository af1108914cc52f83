// Stands in for the coroutine start helpers CommonUtils.startCoroutineCancellable calls: c() makes
// a continuation that, once resumed, runs block with receiver; e() wraps a continuation with the
// dispatcher its context holds, if any.
package b5;

public final class u4_2 {
    public static i9.d_2 c(p9.p block, Object receiver, i9.d_2 completion) {
        return new k9.c_2(completion) {
            boolean started;

            @Override
            public Object q(Object result) {
                f9.d_2.b(result);
                if (started) return result;
                started = true;
                return block.invoke(receiver, this);
            }
        };
    }

    public static i9.d_2 e(i9.d_2 continuation) {
        Object dispatcher = continuation.getContext().c(z9.w_2.s);
        return dispatcher instanceof z9.w_2 ? new app.util.h_2((z9.w_2) dispatcher, continuation) : continuation;
    }
}
