// Stands in for the result helpers CommonUtils and the flow stand-ins use: a result is either a
// plain value or an a_2 failure carrying its throwable.
package f9;

public final class d_2 {
    public static final class a_2 {
        public final Throwable a;

        public a_2(Throwable a) {
            this.a = a;
        }
    }

    /** The failure's throwable, or null for a plain value. */
    public static Throwable a(Object result) {
        return result instanceof a_2 ? ((a_2) result).a : null;
    }

    /** Throws the failure's throwable; a plain value passes. */
    public static void b(Object result) {
        Throwable t = a(result);
        if (t != null) d_2.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
