// Stands in for the ads SDK's load callback: m() on failure, o() with the loaded ad.
package t3;

import h3.k_2;

public abstract class b_2 {
    public abstract void m(k_2 error);

    public abstract void o(Object ad);
}
