// Stands in for the continuation interface that CommonUtils and app.flow resume: i() hands it
// a result (a plain value, or a failure made by a5.g_2.d), getContext() gives its context.
package i9;

public interface d_2<T> {
    void i(Object result);

    f_2 getContext();
}
