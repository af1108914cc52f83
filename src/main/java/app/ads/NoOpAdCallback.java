package app.ads;

/**
 * Stateless callback that ignores its notification; AdManager passes it when initializing.
 */
public final class NoOpAdCallback implements m3.b_2 {

    @Override
    public final void a() {

    }

    public static final NoOpAdCallback instance = new NoOpAdCallback();
}
