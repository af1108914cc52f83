// Stands in for kotlinx's updateUndispatchedCompletion, the lookup CommonUtils.resumeCancellable
// makes before an inline resume: when the delegate is a coroutine started without dispatch, it
// keeps the saved value and is returned.
package z9;

public final class v_2 {
    public static p1_2 d(kotlin.coroutines.Continuation delegate, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        if (!(delegate instanceof p1_2)) return null;
        p1_2 undispatched = (p1_2) delegate;
        undispatched.a = oldValue;
        undispatched.b = true;
        return undispatched;
    }
}
