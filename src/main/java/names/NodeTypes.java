package names;

/**
 * The names of the layout solver's node types.
 */
public final class NodeTypes {
    private static final String[] NAMES = {"unknown", "start", "end", "dimension", "baseline"};

    public static String toName(int type) {
        return NAMES[type];
    }
}
