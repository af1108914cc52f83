package widgets;

import layout.solver.SolverNode;

/**
 * One side of a widget: the node it stands for, and the anchor it is placed against with its
 * margin.
 */
public class Anchor {
    public final SolverNode node;
    public Anchor target;
    public int margin;

    public Anchor(SolverNode node) {
        this.node = node;
    }
}
