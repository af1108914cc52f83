/*
 * Tests ConstraintSolver on a 400 x 300 WidgetContainer whose children are given behaviour codes,
 * sizes, anchors, ratios and percents. The first test links anchors, groups the runs with
 * solveGraph, sizes the children with resolveDimensions and then checks group extents and resolved
 * positions. The other two test ratio and percent sizing, and the measuring of a match-constraint
 * child that is left unmeasured until resolveMatchConstraints runs after the root's edges are
 * resolved by hand.
 */
package layout.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import widgets.Anchor;
import widgets.Widget;
import widgets.WidgetContainer;

@RunWith(RobolectricTestRunner.class)
public class ConstraintSolverTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own empty root and solver.
     */
    private final WidgetContainer root = new WidgetContainer();
    private final ConstraintSolver solver = new ConstraintSolver(root);

    // A child whose view wraps to 60 x 40
    private Widget child(int horizontal, int width, int vertical, int height) {
        root.setWidth(400);
        root.setHeight(300);
        solver.measurer = new ConstraintLayout.Measurer();
        Widget widget = new Widget();
        widget.dimensionBehaviors = new int[] {horizontal, vertical};
        widget.setWidth(width);
        widget.setHeight(height);
        widget.view = new View(RuntimeEnvironment.getApplication());
        widget.view.setMinimumWidth(60);
        widget.view.setMinimumHeight(40);
        root.children.add(widget);
        return widget;
    }

    /**
     * Attaches an anchor to a target with a margin; the anchor's own widget is taken from the
     * anchor object.
     */
    private static void link(Anchor anchor, Anchor target, int margin) {
        anchor.target = target;
        anchor.margin = margin;
    }

    @Test
    public void solvesGroupsSizesAndExtents() {
        Widget a = child(1, 100, 1, 50);
        Widget b = child(2, 0, 2, 0);
        Widget c = child(1, 50, 1, 70);
        link(a.left, root.left, 8);
        link(a.top, root.top, 8);
        link(b.left, a.right, 10);
        link(b.top, root.top, 0);
        link(c.right, root.right, 16);
        link(c.top, root.top, 4);
        link(c.bottom, root.bottom, 6);
        solver.solveGraph();
        solver.resolveDimensions(root);
        // Five groups are expected: a and b chained horizontally in the first, then c's horizontal
        // run and, at index 4, c's vertical run.
        assertEquals(5, solver.widgetGroups.size());
        assertEquals(Arrays.asList(a.horizontalRun, b.horizontalRun), solver.widgetGroups.get(0).runs);
        assertSame(c.horizontalRun, solver.widgetGroups.get(1).firstRun);
        assertSame(c.verticalRun, solver.widgetGroups.get(4).firstRun);
        assertEquals(Arrays.asList(100, 50, 60, 40), Arrays.asList(a.getWidth(), a.getHeight(), b.getWidth(), b.getHeight()));
        // 8 + 100 + 10 + 60 across a and b; 4 + 70 + 6 for c held top and bottom
        assertEquals(178, solver.calculateGroupOffset(root, 0));
        assertEquals(80, solver.calculateGroupOffset(root, 1));
        root.horizontalRun.start.resolve(0);
        root.horizontalRun.end.resolve(400);
        assertEquals(178, b.horizontalRun.end.resolvedValue);
        // With the root spanning 0..400, c's right edge sits at 400 - 16 = 384, so its 50-wide
        // start is at 334; b ends at 8 + 100 + 10 + 60 = 178.
        assertEquals(334, c.horizontalRun.start.resolvedValue);
    }

    @Test
    public void resolveDimensionsSizesRatiosAndPercents() {
        Widget fromHeight = child(3, 0, 1, 100);
        Widget fromWidth = child(1, 200, 3, 0);
        Widget percentWidth = child(3, 0, 1, 30);
        Widget percentBoth = child(3, 0, 3, 0);
        Widget unanchored = child(1, 80, 3, 0);
        Widget unanchoredAcross = child(3, 0, 1, 50);
        // Expected sizes: fromHeight 100 x 1.5 = 150 wide; fromWidth 200 / 2.0 = 100 high;
        // percentWidth 0.25 x 400 = 100 wide; percentBoth 0.5 x 400 by 0.5 x 300 = 200 x 150.
        fromHeight.dimensionRatio = 1.5f;
        fromWidth.dimensionRatio = 2.0f;
        percentWidth.matchPercentWidth = 0.25f;
        percentBoth.matchPercentWidth = 0.5f;
        percentBoth.matchPercentHeight = 0.5f;
        solver.resolveDimensions(root);
        assertEquals(Arrays.asList(150, 100, 200, 100, 100, 30, 200, 150), Arrays.asList(
                fromHeight.getWidth(), fromHeight.getHeight(), fromWidth.getWidth(), fromWidth.getHeight(),
                percentWidth.getWidth(), percentWidth.getHeight(), percentBoth.getWidth(), percentBoth.getHeight()));
        assertEquals(150, fromHeight.horizontalRun.dimension.resolvedValue);
        // No anchors on the match-constraint axis: that axis wraps, the fixed one keeps its size
        assertEquals(Arrays.asList(80, 40, 60, 50), Arrays.asList(unanchored.getWidth(), unanchored.getHeight(),
                unanchoredAcross.getWidth(), unanchoredAcross.getHeight()));
    }

    @Test
    public void resolveMatchConstraintsFinishesUnmeasuredWidget() {
        // fill stretches between the root's sides and wraps vertically below a 5-pixel top margin.
        Widget fill = child(3, 0, 2, 0);
        link(fill.left, root.left, 16);
        link(fill.right, root.right, 24);
        link(fill.top, root.top, 5);
        solver.solveGraph();
        solver.resolveDimensions(root);
        // Its width waits on the root's edges, so it stays unmeasured until they are resolved
        // below.
        assertFalse(fill.measured);
        root.horizontalRun.start.resolve(0);
        root.horizontalRun.end.resolve(400);
        root.verticalRun.start.resolve(0);
        // Width 400 - 16 - 24 = 360, the wrapped height of 40, and a bottom at 5 + 40 = 45.
        solver.resolveMatchConstraints();
        assertTrue(fill.measured);
        assertEquals(Arrays.asList(360, 40), Arrays.asList(fill.getWidth(), fill.getHeight()));
        assertEquals(16, fill.horizontalRun.start.resolvedValue);
        assertEquals(45, fill.verticalRun.end.resolvedValue);
    }
}
