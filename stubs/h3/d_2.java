// Stands in for the ads SDK's banner listener; the banner stand-in calls d() once loaded.
package h3;

public abstract class d_2 {
    public void D() {
    }

    public void a() {
    }

    public void b(k_2 error) {
    }

    /** The banner has loaded. */
    public void d() {
    }
}
