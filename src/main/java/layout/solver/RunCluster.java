package layout.solver;

import java.util.ArrayList;

/**
 * A connected group of runs on one axis, grown from its first run.
 */
public class RunCluster {
    public LayoutRun firstRun;
    public ArrayList<LayoutRun> runs = new ArrayList<>();

    public RunCluster(LayoutRun run) {
        this.firstRun = run;
    }

    /**
     * The farthest position reached walking on from a node at the given offset: the nodes linked
     * to it add their offsets, a run its wrapped size, and a linked end its margin.
     */
    public long traverseStart(SolverNode node, long offset) {
        LayoutRun run = node.run;
        long max = offset;
        for (Object dependent : node.dependents) {
            if (dependent instanceof SolverNode && ((SolverNode) dependent).run != run) {
                max = Math.max(max, traverseStart((SolverNode) dependent, offset + ((SolverNode) dependent).resolvedOffset));
            }
        }
        if (node == run.start) {
            max = Math.max(max, traverseStart(run.end, offset + run.getWrapDimension()));
        } else if (node.offsetTarget == null) {
            max = Math.max(max, offset - node.resolvedOffset);
        }
        return max;
    }

    /**
     * The same walk toward the start: the lowest position reached.
     */
    public long traverseEnd(SolverNode node, long offset) {
        LayoutRun run = node.run;
        long min = offset;
        for (Object dependent : node.dependents) {
            if (dependent instanceof SolverNode && ((SolverNode) dependent).run != run) {
                min = Math.min(min, traverseEnd((SolverNode) dependent, offset + ((SolverNode) dependent).resolvedOffset));
            }
        }
        if (node == run.end) {
            min = Math.min(min, traverseEnd(run.start, offset - run.getWrapDimension()));
        } else if (node.offsetTarget == null) {
            min = Math.min(min, offset - node.resolvedOffset);
        }
        return min;
    }
}
