// Stands in for the ads SDK's full-screen content callback: p() shown, l() closed, n() failed to show.
package androidx.activity.result;

import h3.b_2;

public abstract class c_2 {
    public void p() {
    }

    public void l() {
    }

    public void n(b_2 error) {
    }
}
