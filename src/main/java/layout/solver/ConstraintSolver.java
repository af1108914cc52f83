/*
 * Turns the children of a widget container into a dependency graph of layout runs, measures the
 * children whose size can be fixed early, and splits the connected runs into clusters. solveGraph
 * rebuilds the run list from rootContainer and lets each run link its nodes through apply.
 * collectTree and collectGroup then flood-fill clusters outward from layoutContainer's two runs.
 * calculateGroupOffset reads those clusters to get the largest extent per orientation.
 * resolveMatchConstraints finishes widgets that resolveDimensions left unmeasured, using dimension
 * nodes resolved by then. Both measure through the measurer callback via applyMeasure, which
 * reuses one request object.
 */
package layout.solver;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import numeric.FloatOps;
import widgets.Anchor;
import widgets.AuxiliaryWidget;
import widgets.GuideWidget;
import widgets.Widget;
import widgets.WidgetContainer;

public final class ConstraintSolver {
    public WidgetContainer layoutContainer;
    /**
     * Set to false once solveGraph finishes.
     */
    public boolean needsSolve = true;
    /**
     * Rebuilt by each solveGraph: the root's horizontal and vertical runs come first, then the
     * child runs, with chain runs appended last.
     */
    public ArrayList<LayoutRun> nodes = new ArrayList<>();
    /**
     * The same object as layoutContainer after construction; solveGraph reads children from this
     * one, while clusters start from layoutContainer.
     */
    public WidgetContainer rootContainer;
    public boolean needsRebuild = true;
    /**
     * Must be set before any measuring method runs, because applyMeasure calls it without a null
     * check.
     */
    public Sizing.Callback measurer = null;
    /**
     * One request reused by every applyMeasure call, so its measured fields hold only until the
     * next measurement.
     */
    public Sizing.Request measureSpec = new Sizing.Request();
    /**
     * Clusters of connected runs, refilled by solveGraph and read by calculateGroupOffset.
     */
    public ArrayList<RunCluster> widgetGroups = new ArrayList<>();

    // Puts every run reachable from the given node into one group
    public final void collectGroup(SolverNode node, int orientation, int direction, SolverNode endNode, ArrayList<RunCluster> groups, RunCluster group) {
        LayoutRun run = node.run;
        // A run already in a cluster stops the walk, so each run joins at most one cluster and
        // cycles in the graph end here.
        if (run.group != null) {
            return;
        }
        Widget container = this.layoutContainer;
        // The container's own runs never join a cluster and the walk does not pass through them,
        // so runs linked only through the container stay in separate clusters.
        if (run != container.horizontalRun && run != container.verticalRun) {
            // The cluster is created lazily from the first run reached from a new root.
            if (group == null) {
                group = new RunCluster(run);
                groups.add(group);
            }
            run.group = group;
            group.runs.add(run);
            // Only SolverNode dependents are followed; dependents of other kinds are skipped here.
            Iterator it = run.start.dependents.iterator();
            while (it.hasNext()) {
                DependencyListener dependent = (DependencyListener) it.next();
                if (dependent instanceof SolverNode) {
                    collectGroup((SolverNode) dependent, orientation, 0, endNode, groups, group);
                }
            }
            Iterator it2 = run.end.dependents.iterator();
            while (it2.hasNext()) {
                DependencyListener dependent = (DependencyListener) it2.next();
                if (dependent instanceof SolverNode) {
                    collectGroup((SolverNode) dependent, orientation, 1, endNode, groups, group);
                }
            }
            // Baseline links count only in orientation 1, and only when the run is a VerticalRun.
            if (orientation == 1 && (run instanceof VerticalRun)) {
                Iterator it3 = ((VerticalRun) run).baseline.dependents.iterator();
                while (it3.hasNext()) {
                    DependencyListener dependent = (DependencyListener) it3.next();
                    if (dependent instanceof SolverNode) {
                        collectGroup((SolverNode) dependent, orientation, 2, endNode, groups, group);
                    }
                }
            }
            // Dependencies are cast straight to SolverNode, so these lists must hold only
            // SolverNode objects.
            Iterator it4 = run.start.dependencies.iterator();
            while (it4.hasNext()) {
                collectGroup((SolverNode) it4.next(), orientation, 0, endNode, groups, group);
            }
            Iterator it5 = run.end.dependencies.iterator();
            while (it5.hasNext()) {
                collectGroup((SolverNode) it5.next(), orientation, 1, endNode, groups, group);
            }
            if (orientation == 1 && (run instanceof VerticalRun)) {
                Iterator it6 = ((VerticalRun) run).baseline.dependencies.iterator();
                while (it6.hasNext()) {
                    collectGroup((SolverNode) it6.next(), orientation, 2, endNode, groups, group);
                }
            }
        }
    }

    /**
     * Rebuilds the run list and the clusters from scratch; rootContainer and layoutContainer must
     * be set and own their horizontal and vertical runs.
     */
    public final void solveGraph() {
        ArrayList<LayoutRun> runs = this.nodes;
        runs.clear();
        // The root runs are cleared and placed first; they are cleared again below and are not
        // applied.
        this.rootContainer.horizontalRun.clear();
        this.rootContainer.verticalRun.clear();
        runs.add(this.rootContainer.horizontalRun);
        runs.add(this.rootContainer.verticalRun);
        // Created lazily and stays null when no child is chained.
        HashSet<LayoutRun> chainedRuns = null;
        Iterator it = this.rootContainer.children.iterator();
        while (it.hasNext()) {
            Widget widget = (Widget) it.next();
            // A guide gets a new GuideRun on each pass instead of its horizontal and vertical
            // runs.
            if (widget instanceof GuideWidget) {
                runs.add(new GuideRun(widget));
            } else {
                // A chained widget contributes its chain run instead of its own run on that side;
                // the chain run is created once and reused on later passes, and the set keeps any
                // chain run instance from being added twice.
                if (widget.isHorizontallyChained()) {
                    if (widget.horizontalChainRun == null) {
                        widget.horizontalChainRun = new ChainedRun(widget, 0);
                    }
                    if (chainedRuns == null) {
                        chainedRuns = new HashSet<>();
                    }
                    chainedRuns.add(widget.horizontalChainRun);
                } else {
                    runs.add(widget.horizontalRun);
                }
                if (widget.isVerticallyChained()) {
                    if (widget.verticalChainRun == null) {
                        widget.verticalChainRun = new ChainedRun(widget, 1);
                    }
                    if (chainedRuns == null) {
                        chainedRuns = new HashSet<>();
                    }
                    chainedRuns.add(widget.verticalChainRun);
                } else {
                    runs.add(widget.verticalRun);
                }
                // An AuxiliaryWidget gets an extra run on top of its normal ones.
                if (widget instanceof AuxiliaryWidget) {
                    runs.add(new AuxiliaryRun(widget));
                }
            }
        }
        // Chain runs go after all other runs.
        if (chainedRuns != null) {
            runs.addAll(chainedRuns);
        }
        // Every run is cleared before any apply, so no apply sees links left over from the
        // previous pass.
        Iterator it2 = runs.iterator();
        while (it2.hasNext()) {
            ((LayoutRun) it2.next()).clear();
        }
        Iterator it3 = runs.iterator();
        while (it3.hasNext()) {
            LayoutRun run = (LayoutRun) it3.next();
            // Runs owned by the root container are cleared but never applied.
            if (run.widget == this.rootContainer) {
                continue;
            }
            run.apply();
        }
        ArrayList<RunCluster> groups = this.widgetGroups;
        groups.clear();
        // Clusters are rebuilt from layoutContainer, with horizontal orientation 0 first and then
        // vertical orientation 1.
        collectTree(this.layoutContainer.horizontalRun, 0, groups);
        collectTree(this.layoutContainer.verticalRun, 1, groups);
        this.needsSolve = false;
    }

    /**
     * Starts cluster walks from a container run's neighbours: each SolverNode dependent of its
     * start, its end and, for orientation 1, its baseline begins a walk. A LayoutRun dependent is
     * entered through its own start or end node. Because collectGroup skips runs that are already
     * grouped, a neighbour reached by an earlier walk starts no new cluster.
     */
    public final void collectTree(LayoutRun run, int orientation, ArrayList<RunCluster> groups) {
        Iterator it = run.start.dependents.iterator();
        while (it.hasNext()) {
            DependencyListener dependent = (DependencyListener) it.next();
            if (dependent instanceof SolverNode) {
                collectGroup((SolverNode) dependent, orientation, 0, run.end, groups, null);
            } else if (dependent instanceof LayoutRun) {
                collectGroup(((LayoutRun) dependent).start, orientation, 0, run.end, groups, null);
            }
        }
        Iterator it2 = run.end.dependents.iterator();
        while (it2.hasNext()) {
            DependencyListener dependent = (DependencyListener) it2.next();
            if (dependent instanceof SolverNode) {
                collectGroup((SolverNode) dependent, orientation, 1, run.start, groups, null);
            } else if (dependent instanceof LayoutRun) {
                collectGroup(((LayoutRun) dependent).end, orientation, 1, run.start, groups, null);
            }
        }
        // Orientation 1 requires run to be a VerticalRun; anything else throws ClassCastException.
        if (orientation == 1) {
            Iterator it3 = ((VerticalRun) run).baseline.dependents.iterator();
            while (it3.hasNext()) {
                DependencyListener dependent = (DependencyListener) it3.next();
                if (dependent instanceof SolverNode) {
                    // endNode is null for baseline walks.
                    collectGroup((SolverNode) dependent, orientation, 2, null, groups, null);
                }
            }
        }
    }

    /**
     * Returns the largest extent needed by any cluster that matches the orientation. The result is
     * never below 0, because the maximum starts at 0. Orientation 0 matches HorizontalRun clusters
     * and any other value matches VerticalRun clusters, while chain clusters match by their own
     * orientation field.
     */
    public final int calculateGroupOffset(WidgetContainer container, int orientation) {
        int size = this.widgetGroups.size();
        long maxOffset = 0L;
        for (int i = 0; i < size; i++) {
            RunCluster group = this.widgetGroups.get(i);
            LayoutRun run = group.firstRun;
            if (run instanceof ChainedRun) {
                if (((ChainedRun) run).orientation != orientation) {
                    continue;
                }
            } else {
                if (orientation == 0) {
                    if (!(run instanceof HorizontalRun)) {
                        continue;
                    }
                } else if (!(run instanceof VerticalRun)) {
                    continue;
                }
            }
            SolverNode containerStart = (orientation == 0 ? container.horizontalRun : container.verticalRun).start;
            SolverNode containerEnd = (orientation == 0 ? container.horizontalRun : container.verticalRun).end;
            // Attachment is judged only from the first run's direct links to the container's start
            // and end nodes.
            boolean attachedToStart = run.start.dependencies.contains(containerStart);
            boolean attachedToEnd = group.firstRun.end.dependencies.contains(containerEnd);
            long wrapDimension = group.firstRun.getWrapDimension();
            long offset;
            // Attached at both ends, the free space is split by the widget's bias. Example: bias
            // 0.5, gapBefore 20 and gapAfter 20 give gap 20/0.5 + 20/0.5 = 80 and startGap
            // (long)(80*0.5+0.5) = 40.
            if (attachedToStart && attachedToEnd) {
                long maxStart = group.traverseStart(group.firstRun.start, 0L);
                long minEnd = group.traverseEnd(group.firstRun.end, 0L);
                long gapBefore = maxStart - wrapDimension;
                LayoutRun firstRun = group.firstRun;
                int endMargin = firstRun.end.resolvedOffset;
                if (gapBefore >= -endMargin) {
                    gapBefore += endMargin;
                }
                long startMargin = firstRun.start.resolvedOffset;
                long gapAfter = -minEnd - wrapDimension - startMargin;
                if (gapAfter >= startMargin) {
                    gapAfter -= startMargin;
                }
                Widget widget = firstRun.widget;
                Objects.requireNonNull(widget);
                // Orientations other than 0 and 1 give bias -1, which makes the gap 0 below.
                float bias = orientation == 0 ? widget.horizontalBias : orientation == 1 ? widget.verticalBias : -1.0f;
                // The long cast truncates before widening back to float; a bias of 0 or less
                // yields a gap of 0.
                float gap = bias > 0.0f ? (long) (gapBefore / (1.0f - bias) + gapAfter / bias) : 0L;
                long startGap = (long) ((gap * bias) + 0.5f);
                long total = startGap + wrapDimension + (long) FloatOps.combine(1.0f, bias, gap, 0.5f);
                offset = (firstRun.start.resolvedOffset + total) - firstRun.end.resolvedOffset;
            } else {
                // Attached only at the start, the offset is the larger of the traversed extent and
                // the start offset plus the wrap size; a start offset of 16 and a wrap of 50 give
                // at least 66.
                if (attachedToStart) {
                    SolverNode start = run.start;
                    long maxStart = group.traverseStart(start, start.resolvedOffset);
                    long startOffset = group.firstRun.start.resolvedOffset + wrapDimension;
                    offset = Math.max(maxStart, startOffset);
                } else if (attachedToEnd) {
                    SolverNode end = run.end;
                    long minEnd = group.traverseEnd(end, end.resolvedOffset);
                    long endOffset = (-group.firstRun.end.resolvedOffset) + wrapDimension;
                    offset = Math.max(-minEnd, endOffset);
                } else {
                    long startOffset = run.start.resolvedOffset;
                    offset = (run.getWrapDimension() + startOffset) - group.firstRun.end.resolvedOffset;
                }
            }
            maxOffset = Math.max(maxOffset, offset);
        }
        // Narrowed to int, so a maximum above Integer.MAX_VALUE would wrap.
        return (int) maxOffset;
    }

    /**
     * Requires measurer to be non-null. The measured width, height and
     * baseline are copied onto the widget.
     */
    public final void applyMeasure(Widget widget, int horizontalBehavior, int horizontalDimension, int verticalBehavior, int verticalDimension) {
        // The shared request is overwritten in place, so any earlier results in it are lost.
        Sizing.Request request = this.measureSpec;
        request.horizontalBehavior = horizontalBehavior;
        request.verticalBehavior = verticalBehavior;
        request.horizontalDimension = horizontalDimension;
        request.verticalDimension = verticalDimension;
        this.measurer.measure(widget, request);
        widget.setWidth(this.measureSpec.measuredWidth);
        widget.setHeight(this.measureSpec.measuredHeight);
        widget.baselineDistance = this.measureSpec.measuredBaseline;
        widget.setHasBaseline(this.measureSpec.measuredHasBaseline);
    }

    // Measures the children whose size can be settled before the graph is solved
    public final void resolveDimensions(WidgetContainer container) {
        for (Widget widget : container.children) {
            // Behavior codes 1 to 4 and default codes 0 to 3 are compared by value throughout;
            // index 0 is horizontal and index 1 is vertical.
            int[] behaviors = widget.dimensionBehaviors;
            int horizontal = behaviors[0];
            int vertical = behaviors[1];
            // A gone widget is not measured but is still flagged as measured below.
            if (widget.visibility != View.GONE) {
                float percentWidth = widget.matchPercentWidth;
                // A percent below 1 on a side with behavior 3 switches that side's default to 2.
                if (percentWidth < 1.0f && horizontal == 3) {
                    widget.matchConstraintDefaultWidth = 2;
                }
                float percentHeight = widget.matchPercentHeight;
                if (percentHeight < 1.0f && vertical == 3) {
                    widget.matchConstraintDefaultHeight = 2;
                }
                // With a positive ratio, the behavior-3 side whose other side is 1 or 2 gets
                // default 3; when both sides are 3, default 3 is set only where the default is
                // still 0.
                if (widget.dimensionRatio > 0.0f) {
                    if (horizontal == 3 && (vertical == 2 || vertical == 1)) {
                        widget.matchConstraintDefaultWidth = 3;
                    } else if (vertical == 3 && (horizontal == 2 || horizontal == 1)) {
                        widget.matchConstraintDefaultHeight = 3;
                    } else if (horizontal == 3 && vertical == 3) {
                        if (widget.matchConstraintDefaultWidth == 0) {
                            widget.matchConstraintDefaultWidth = 3;
                        }
                        if (widget.matchConstraintDefaultHeight == 0) {
                            widget.matchConstraintDefaultHeight = 3;
                        }
                    }
                }
                // Default 1 needs both opposite anchors to have targets; otherwise the side is
                // handled as behavior 2 for this pass, and the widget's own behavior array is left
                // unchanged.
                if (horizontal == 3 && widget.matchConstraintDefaultWidth == 1 && (widget.left.target == null || widget.right.target == null)) {
                    horizontal = 2;
                }
                if (vertical == 3 && widget.matchConstraintDefaultHeight == 1 && (widget.top.target == null || widget.bottom.target == null)) {
                    vertical = 2;
                }
                // The runs receive the possibly adjusted behaviors and the default codes before
                // any sizing.
                LayoutRun horizontalRun = widget.horizontalRun;
                horizontalRun.dimensionBehavior = horizontal;
                int defaultWidth = widget.matchConstraintDefaultWidth;
                horizontalRun.matchConstraintsType = defaultWidth;
                LayoutRun verticalRun = widget.verticalRun;
                verticalRun.dimensionBehavior = vertical;
                int defaultHeight = widget.matchConstraintDefaultHeight;
                verticalRun.matchConstraintsType = defaultHeight;
                int width;
                int height;
                // Each break sizes leaves with width and height chosen for the final measure; each
                // continue skips both that measure and the measured flag below, which leaves the
                // widget for resolveMatchConstraints.
                sizes:
                {
                    // When both sides are 1, 2 or 4, the current size is kept, except that
                    // behavior 4 takes the container size minus both margins and becomes 1; a
                    // container width of 400 with margins 16 and 8 gives 376.
                    if ((horizontal == 4 || horizontal == 1 || horizontal == 2) && (vertical == 4 || vertical == 1 || vertical == 2)) {
                        width = widget.getWidth();
                        if (horizontal == 4) {
                            width = (container.getWidth() - widget.left.margin) - widget.right.margin;
                            horizontal = 1;
                        }
                        height = widget.getHeight();
                        if (vertical == 4) {
                            height = (container.getHeight() - widget.top.margin) - widget.bottom.margin;
                            vertical = 1;
                        }
                    } else {
                        if (horizontal == 3 && (vertical == 2 || vertical == 1)) {
                            // Width from ratio: a behavior-2 height is first measured with
                            // behavior 2 on both sides, then width is height times ratio, rounded
                            // half up; height 101 and ratio 1.5 give (int)(151.5 + 0.5) = 152.
                            if (defaultWidth == 3) {
                                if (vertical == 2) {
                                    applyMeasure(widget, 2, 0, 2, 0);
                                }
                                height = widget.getHeight();
                                width = (int) ((height * widget.dimensionRatio) + 0.5f);
                                vertical = 1;
                                horizontal = 1;
                                break sizes;
                            }
                            if (defaultWidth == 1) {
                                // With default 1, only the wrapped width is measured and kept as
                                // the run's wrapValue, and the widget stays unmeasured.
                                applyMeasure(widget, 2, 0, vertical, 0);
                                widget.horizontalRun.dimension.wrapValue = widget.getWidth();
                                continue;
                            }
                            // When either of anchors 0 and 1 has no target, the width is measured
                            // with behavior 2 and size 0; the height keeps its size.
                            if (defaultWidth != 2) {
                                Anchor[] anchors = widget.anchors;
                                if (anchors[0].target == null || anchors[1].target == null) {
                                    horizontal = 2;
                                    width = 0;
                                    height = widget.getHeight();
                                    break sizes;
                                }
                            } else {
                                // Default 2 takes a share of the container width only when the
                                // container's horizontal behavior is 1 or 4, otherwise it falls
                                // through to the vertical checks; 0.25 of 410 gives (int)(102.5 +
                                // 0.5) = 103.
                                int[] parentBehaviors = container.dimensionBehaviors;
                                if (parentBehaviors[0] == 1 || parentBehaviors[0] == 4) {
                                    width = (int) ((percentWidth * container.getWidth()) + 0.5f);
                                    height = widget.getHeight();
                                    horizontal = 1;
                                    break sizes;
                                }
                            }
                        }
                        if (vertical == 3 && (horizontal == 2 || horizontal == 1)) {
                            // Height from ratio mirrors the width case, and a dimensionRatioSide
                            // of -1 inverts the ratio first; width 200 with ratio 2 and side -1
                            // gives height 100.
                            if (defaultHeight == 3) {
                                if (horizontal == 2) {
                                    applyMeasure(widget, 2, 0, 2, 0);
                                }
                                width = widget.getWidth();
                                float ratio = widget.dimensionRatio;
                                if (widget.dimensionRatioSide == -1) {
                                    ratio = 1.0f / ratio;
                                }
                                height = (int) ((width * ratio) + 0.5f);
                                vertical = 1;
                                horizontal = 1;
                                break sizes;
                            }
                            if (defaultHeight == 1) {
                                applyMeasure(widget, horizontal, 0, 2, 0);
                                widget.verticalRun.dimension.wrapValue = widget.getHeight();
                                continue;
                            }
                            // A percent height follows the same rule, using the container's
                            // vertical behavior.
                            if (defaultHeight == 2) {
                                int[] parentBehaviors = container.dimensionBehaviors;
                                if (parentBehaviors[1] == 1 || parentBehaviors[1] == 4) {
                                    width = widget.getWidth();
                                    height = (int) ((percentHeight * container.getHeight()) + 0.5f);
                                    vertical = 1;
                                    break sizes;
                                }
                            } else {
                                Anchor[] anchors = widget.anchors;
                                if (anchors[2].target == null || anchors[3].target == null) {
                                    vertical = 2;
                                    width = widget.getWidth();
                                    height = 0;
                                    break sizes;
                                }
                            }
                        }
                        // Only widgets with behavior 3 on both sides go further; any other
                        // combination not settled above is left unmeasured.
                        if (horizontal != 3 || vertical != 3) {
                            continue;
                        }
                        // Default 1 on either side measures both sides as behavior 2 and stores
                        // both sizes as wrap values without finishing the widget.
                        if (defaultWidth == 1 || defaultHeight == 1) {
                            applyMeasure(widget, 2, 0, 2, 0);
                            widget.horizontalRun.dimension.wrapValue = widget.getWidth();
                            widget.verticalRun.dimension.wrapValue = widget.getHeight();
                            continue;
                        }
                        if (defaultHeight != 2 || defaultWidth != 2) {
                            continue;
                        }
                        int[] parentBehaviors = container.dimensionBehaviors;
                        // A percent on both sides needs the container's behaviors to be 1 on both
                        // sides; unlike the single-side cases, 4 is not accepted here.
                        if (parentBehaviors[0] != 1 || parentBehaviors[1] != 1) {
                            continue;
                        }
                        width = (int) ((percentWidth * container.getWidth()) + 0.5f);
                        height = (int) ((percentHeight * container.getHeight()) + 0.5f);
                        vertical = 1;
                        horizontal = 1;
                    }
                }
                // The dimension nodes are resolved from the size the widget actually received,
                // which may differ from the one requested.
                applyMeasure(widget, horizontal, width, vertical, height);
                widget.horizontalRun.dimension.resolve(widget.getWidth());
                widget.verticalRun.dimension.resolve(widget.getHeight());
            }
            // Reached by gone widgets and by widgets that left the block through break sizes or
            // through the first branch.
            widget.measured = true;
        }
    }

    /**
     * Widgets whose needed dimension nodes are still unresolved are skipped and stay unmeasured.
     */
    public final void resolveMatchConstraints() {
        Iterator it = this.layoutContainer.children.iterator();
        while (it.hasNext()) {
            Widget widget = (Widget) it.next();
            if (!widget.measured) {
                int[] behaviors = widget.dimensionBehaviors;
                int horizontal = behaviors[0];
                int vertical = behaviors[1];
                int defaultWidth = widget.matchConstraintDefaultWidth;
                int defaultHeight = widget.matchConstraintDefaultHeight;
                // A side wraps when its behavior is 2, or when it is 3 with default 1.
                boolean horizontalWrap = horizontal == 2 || (horizontal == 3 && defaultWidth == 1);
                boolean verticalWrap = vertical == 2 || (vertical == 3 && defaultHeight == 1);
                SolverNode horizontalDimension = widget.horizontalRun.dimension;
                boolean horizontalResolved = horizontalDimension.isResolved;
                SolverNode verticalDimension = widget.verticalRun.dimension;
                // With both sides known, the widget is measured exactly with behavior 1 and
                // finished.
                if (horizontalResolved && verticalDimension.isResolved) {
                    applyMeasure(widget, 1, horizontalDimension.resolvedValue, 1, verticalDimension.resolvedValue);
                    widget.measured = true;
                } else {
                    if (horizontalResolved && verticalWrap) {
                        applyMeasure(widget, 1, horizontalDimension.resolvedValue, 2, verticalDimension.resolvedValue);
                        LayoutRun verticalRun = widget.verticalRun;
                        int height = widget.getHeight();
                        // A behavior-3 side keeps the measured height only as a wrap value, so the
                        // widget stays unmeasured; a behavior-2 side is resolved and finished.
                        if (vertical == 3) {
                            verticalRun.dimension.wrapValue = height;
                        } else {
                            verticalRun.dimension.resolve(height);
                            widget.measured = true;
                        }
                    } else if (verticalDimension.isResolved && horizontalWrap) {
                        applyMeasure(widget, 2, horizontalDimension.resolvedValue, 1, verticalDimension.resolvedValue);
                        LayoutRun horizontalRun = widget.horizontalRun;
                        int width = widget.getWidth();
                        if (horizontal == 3) {
                            horizontalRun.dimension.wrapValue = width;
                        } else {
                            horizontalRun.dimension.resolve(width);
                            widget.measured = true;
                        }
                    }
                }
                // Any finished widget also resolves its vertical run's baseline dimension, when
                // there is one, from the measured baseline distance.
                if (widget.measured) {
                    DimensionNode baseline = widget.verticalRun.baselineDimension;
                    if (baseline != null) {
                        baseline.resolve(widget.baselineDistance);
                    }
                }
            }
        }
    }

    /**
     * Starts with layoutContainer and rootContainer set to the same container.
     */
    public ConstraintSolver(WidgetContainer container) {
        this.layoutContainer = container;
        this.rootContainer = container;
    }
}
