package numeric;

/**
 * Float arithmetic for the layout solver.
 */
public final class FloatOps {
    // (a - b) * c + d
    public static float combine(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
