package layout.solver;

/**
 * The size of a run. Until it resolves, wrapValue holds the size measured as wrap.
 */
public class DimensionNode extends SolverNode {
    public int wrapValue;

    public DimensionNode(LayoutRun run) {
        super(run);
        this.type = 3;
    }
}
