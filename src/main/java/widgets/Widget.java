package widgets;

import android.view.View;

import layout.solver.ChainedRun;
import layout.solver.HorizontalRun;
import layout.solver.VerticalRun;

/**
 * A laid-out child: its runs, its sides, its size and the rules that size it. Behaviors, per axis
 * (0 horizontal, 1 vertical): 1 fixed, 2 wrap, 3 match constraints, 4 match parent.
 */
public class Widget {
    public HorizontalRun horizontalRun = new HorizontalRun(this);
    public VerticalRun verticalRun = new VerticalRun(this);
    public ChainedRun horizontalChainRun;
    public ChainedRun verticalChainRun;
    public Anchor left = new Anchor(horizontalRun.start);
    public Anchor right = new Anchor(horizontalRun.end);
    public Anchor top = new Anchor(verticalRun.start);
    public Anchor bottom = new Anchor(verticalRun.end);
    public Anchor[] anchors = {left, right, top, bottom};
    public int[] dimensionBehaviors = {1, 1};
    public int matchConstraintDefaultWidth;
    public int matchConstraintDefaultHeight;
    public float matchPercentWidth = 1.0f;
    public float matchPercentHeight = 1.0f;
    // Width over height; side -1 inverts it when the height follows the width
    public float dimensionRatio;
    public int dimensionRatioSide = -1;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public int baselineDistance;
    public boolean hasBaseline;
    public int visibility;
    public boolean measured;
    public String debugName;
    // The view the measurer measures
    public View view;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHasBaseline(boolean hasBaseline) {
        this.hasBaseline = hasBaseline;
    }

    // Chained: a side linked to an anchor that links back to it
    public boolean isHorizontallyChained() {
        return left.target != null && left.target.target == left || right.target != null && right.target.target == right;
    }

    public boolean isVerticallyChained() {
        return top.target != null && top.target.target == top || bottom.target != null && bottom.target.target == bottom;
    }
}
