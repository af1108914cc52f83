package layout.solver;

import widgets.Anchor;
import widgets.Widget;

/**
 * A widget along one axis (orientation 0 horizontal, 1 vertical): its start and end nodes and
 * the dimension between them.
 */
public abstract class LayoutRun implements DependencyListener {
    public Widget widget;
    public int orientation;
    public SolverNode start = new SolverNode(this);
    public SolverNode end = new SolverNode(this);
    public DimensionNode dimension = new DimensionNode(this);
    public RunCluster group;
    public int dimensionBehavior;
    public int matchConstraintsType;

    public LayoutRun(Widget widget, int orientation) {
        this.widget = widget;
        this.orientation = orientation;
        this.end.type = 2;
    }

    public void clear() {
        this.group = null;
        this.start.reset();
        this.end.reset();
        this.dimension.reset();
        this.start.offsetTarget = null;
        this.end.offsetTarget = null;
    }

    /**
     * Links the start and end to their anchors' targets with the margins, the end's negative. A
     * chain's mutual links are left out. A fixed size resolves the dimension at once.
     */
    public void apply() {
        Anchor head = this.widget.anchors[this.orientation * 2];
        Anchor tail = this.widget.anchors[this.orientation * 2 + 1];
        if (this.widget.dimensionBehaviors[this.orientation] == 1) {
            this.dimension.resolve(this.orientation == 0 ? this.widget.getWidth() : this.widget.getHeight());
        }
        boolean fromHead = head.target != null && head.target.target != head;
        boolean fromTail = tail.target != null && tail.target.target != tail;
        // With both ends linked, both wait for this run, which places the widget between them
        this.start.isTerminal = fromHead && fromTail;
        this.end.isTerminal = fromHead && fromTail;
        if (fromHead) {
            link(this.start, head.target.node, head.margin);
        }
        if (fromTail) {
            link(this.end, tail.target.node, -tail.margin);
        }
        if (fromHead && fromTail) {
            this.dimension.addDependent(this);
        } else if (fromHead || fromTail) {
            // The free end follows the linked one, offset by the dimension
            SolverNode free = fromHead ? this.end : this.start;
            free.offsetTarget = this.dimension;
            free.multiplier = fromHead ? 1 : -1;
            free.dependencies.add(this.dimension);
            link(free, fromHead ? this.start : this.end, 0);
            this.dimension.addDependent(free);
        }
    }

    private static void link(SolverNode node, SolverNode target, int offset) {
        node.resolvedOffset = offset;
        node.dependencies.add(target);
        target.addDependent(node);
    }

    /**
     * Once both linked ends' targets are known, a match-constraints dimension fills the space
     * between them; a known dimension is placed in that space at the widget's bias.
     */
    @Override
    public void onDependencyChanged(DependencyListener dependency) {
        if (!this.start.done || !this.end.done) {
            return;
        }
        int from = ((SolverNode) this.start.dependencies.get(0)).resolvedValue + this.start.resolvedOffset;
        int to = ((SolverNode) this.end.dependencies.get(0)).resolvedValue + this.end.resolvedOffset;
        if (this.dimensionBehavior == 3) {
            this.dimension.resolve(to - from);
        }
        if (this.dimension.isResolved) {
            float bias = this.orientation == 0 ? this.widget.horizontalBias : this.widget.verticalBias;
            int position = from + (int) ((to - from - this.dimension.resolvedValue) * bias + 0.5f);
            this.start.resolve(position);
            this.end.resolve(position + this.dimension.resolvedValue);
        }
    }

    /**
     * The size as resolved, or else as measured for wrap.
     */
    public long getWrapDimension() {
        return this.dimension.isResolved ? this.dimension.resolvedValue : this.dimension.wrapValue;
    }
}
