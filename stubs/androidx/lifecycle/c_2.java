// Stands in for the lifecycle library's observer; d() is the app's coming to the foreground.
package androidx.lifecycle;

public interface c_2 {
    void a();

    void c();

    void d();

    void onDestroy();

    void onPause();

    void onResume();
}
