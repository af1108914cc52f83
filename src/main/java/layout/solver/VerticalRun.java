package layout.solver;

import widgets.Widget;

/**
 * A widget's run from its top to its bottom. Its baseline follows the top by the baseline
 * dimension.
 */
public class VerticalRun extends LayoutRun {
    public SolverNode baseline = new SolverNode(this);
    public DimensionNode baselineDimension = new DimensionNode(this);

    public VerticalRun(Widget widget) {
        super(widget, 1);
        this.baseline.type = 4;
        this.baseline.offsetTarget = this.baselineDimension;
    }

    @Override
    public void clear() {
        super.clear();
        this.baseline.reset();
        this.baselineDimension.reset();
    }

    @Override
    public void apply() {
        super.apply();
        this.baseline.dependencies.add(this.start);
        this.baseline.dependencies.add(this.baselineDimension);
        this.start.addDependent(this.baseline);
        this.baselineDimension.addDependent(this.baseline);
    }
}
