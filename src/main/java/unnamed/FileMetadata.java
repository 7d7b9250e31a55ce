/*
 * Serves two roles chosen by kind: a kind 1 value record whose toString lists the file attributes
 * that are set, and a kind 0 holder for a constraint layout graph whose generic fields are cast to
 * graph types. In the graph form byteCount and symlinkPath hold containers, createdAtMillis holds
 * the run list, lastModifiedAtMillis the run groups, lastAccessedAtMillis a LayoutMeasurer and
 * extras the reused MeasureResult. The no-arg constructor sets none of these, so they must be
 * assigned before any graph method runs. computeRuns rebuilds the run list and then groups it
 * through collectDependents and the recursive collectChainedRuns, and computeMaxOffset reads those
 * groups. applyDimensionRules measures children whose size follows from their own behaviors, and
 * applyMatchParentRuns measures the rest once their run dimensions resolve; both go through
 * measureWidget.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * Holds either file metadata ({@code kind} 1) or the state of a layout dependency graph ({@code kind} 0).
 * In the graph form the fields hold the container, the root container, the list of runs, the list of
 * run groups, the measurer and the reusable measure, and {@code isRegularFile} marks that the graph
 * has to be rebuilt.
 */
public final class FileMetadata {
    /**
     * 1 after the full constructor, 0 after the no-arg one; only toString branches on it, and the
     * graph methods never check it.
     */
    public int kind;

    /**
     * Set by the constructor in the file form; computeRuns sets it to false once runs and groups
     * are rebuilt.
     */
    public boolean isRegularFile;

    public boolean isDirectory;

    /**
     * Graph form: the container whose runs collectChainedRuns skips, whose runs seed the groups in
     * computeRuns, and whose children applyMatchParentRuns visits.
     */
    public Object symlinkPath;

    /**
     * Graph form: the container whose children computeRuns turns into runs and whose own runs it
     * clears but does not apply.
     */
    public Object byteCount;

    /**
     * Graph form: the run list, cleared and refilled by computeRuns.
     */
    public Serializable createdAtMillis;

    /**
     * Graph form: the list of run groups, rebuilt by computeRuns and read by computeMaxOffset.
     */
    public Serializable lastModifiedAtMillis;

    /**
     * Graph form: the LayoutMeasurer that measureWidget delegates to.
     */
    public Object lastAccessedAtMillis;

    /**
     * Graph form: the single MeasureResult reused by every measureWidget call. File form: the
     * extras map.
     */
    public Object extras;

    public FileMetadata() {
        kind = 0;
    }

    /**
     * Delegates to the full constructor with AlignmentCenter.EMPTY as extras.
     */
    public FileMetadata( final boolean isRegularFile,  final boolean isDirectory, final ZipPath symlinkPath, final Long byteCount, final Long createdAtMillis, final Long lastModifiedAtMillis, final  Long lastAccessedAtMillis) {
        this( isRegularFile, isDirectory, symlinkPath,  byteCount, createdAtMillis,  lastModifiedAtMillis,  lastAccessedAtMillis,  AlignmentCenter.EMPTY);
    }

    public FileMetadata( final boolean isRegularFile,  final boolean isDirectory, final ZipPath symlinkPath, final Long byteCount, final Long createdAtMillis, final Long lastModifiedAtMillis, final  Long lastAccessedAtMillis, final Map extras) {
        kind = 1;
        // extras goes through ComposeHelpers.checkParameterNotNull before any other field is
        // assigned; kind is already 1 at that point.
        ComposeHelpers.checkParameterNotNull("extras",  extras);
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.symlinkPath = symlinkPath;
        this.byteCount = byteCount;
        this.createdAtMillis = createdAtMillis;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
        // Stored through MapUtils.toMap; toString prints it only when it is not empty.
        this.extras = MapUtils.toMap( extras);
    }

    /**
     * Collects runs that are linked to each other with dependencies and are potentially require resolving together.
     *
     * @param node Node to start from.
     * @param orientation 0 for horizontal, 1 for vertical. For vertical, the baseline node of a
     *   {@link HorizontalRun} is followed as well.
     * @param nodes List to append new groups to.
     * @param group Group to append to, or null to start a new one.
     */
    public void collectChainedRuns( DependencyNode node,  int orientation,  ArrayList nodes,  RunGroup group) {
        final WidgetRun run = node.run;
        final RunGroup runGroup = run.runGroup;
        final DependencyNode end = run.end;
        final DependencyNode start = run.start;

        // A run that already belongs to a group ends the recursion. This keeps cycles in the graph
        // from looping and stops a run from joining a second group.
        if (runGroup != null) {
            return;
        }

        final ConstraintWidget container = (ConstraintWidgetContainer) this.symlinkPath;
        // The container's own runs are never grouped, so the walk stops at the parent bounds.
        if (run == container.horizontalRun || run == container.verticalRun) {
            return;
        }

        // Only the first call of a walk starts a group; the run reached first becomes its
        // firstRun, which computeMaxOffset later uses to classify the group.
        if (group == null) {
            group = new RunGroup();
            group.firstRun = null;
            group.runs = new ArrayList<>();

            group.firstRun = run;
            nodes.add(group);
        }

        run.runGroup = group;
        group.runs.add(run);

        // Dependents are followed before targets, so the walk spreads both ways. For example, if
        // B's start targets A's end, a walk from A reaches B through A.end.dependents and both
        // land in one group.
        ArrayList itr = start.dependents;

        int size = itr.size();
        int i = 0;
        while (i < size) {
            Object element = itr.get(i);
            i++;
            // Non-node dependents are skipped here, while the target lists below are cast
            // directly.
            if (element instanceof DependencyNode) {
                collectChainedRuns(((DependencyNode) element), orientation, nodes, group);
            }
        }

        itr = end.dependents;

        size = itr.size();
        i = 0;
        while (i < size) {
            Object element = itr.get(i);
            i++;
            if (element instanceof DependencyNode) {
                collectChainedRuns(((DependencyNode) element), orientation, nodes, group);
            }
        }

        if (orientation == 1 && run instanceof HorizontalRun) {
            itr = ((HorizontalRun) run).baseline.dependents;

            size = itr.size();
            i = 0;
            while (i < size) {
                Object element = itr.get(i);
                i++;
                if (element instanceof DependencyNode) {
                    collectChainedRuns(((DependencyNode) element), orientation, nodes, group);
                }
            }
        }

        itr = start.targets;

        size = itr.size();
        i = 0;
        while (i < size) {
            Object element = itr.get(i);
            i++;
            collectChainedRuns(((DependencyNode) element), orientation, nodes, group);
        }

        itr = end.targets;

        size = itr.size();
        i = 0;
        while (i < size) {
            Object element = itr.get(i);
            i++;
            collectChainedRuns(((DependencyNode) element), orientation, nodes, group);
        }

        if (orientation == 1 && run instanceof HorizontalRun) {
            itr = ((HorizontalRun) run).baseline.targets;

            size = itr.size();
            i = 0;
            while (i < size) {
                Object element = itr.get(i);
                i++;
                collectChainedRuns(((DependencyNode) element), orientation, nodes, group);
            }
        }
    }

    /**
     * Pre-measures children whose size can be settled without solving. Each non-gone child gets
     * its run behaviors and match types from the widget. When its behavior pair allows, the child
     * is measured, its run dimensions are resolved and measured is set. Children left unmeasured,
     * or holding only a wrapValue, are left for later passes such as applyMatchParentRuns.
     */
    public void applyDimensionRules(ConstraintWidgetContainer container) {
        final ArrayList widgets = container.children;
        final int[] containerBehaviors = container.dimensionBehaviors;
        final int count = widgets.size();
        int index = 0;
        while (index < count) {
            final Object element = widgets.get(index);
            ++index;
            final ConstraintWidget constraintWidget = (ConstraintWidget) element;
            final int[] behaviors = constraintWidget.dimensionBehaviors;
            final ConstraintAnchor[] anchors = constraintWidget.anchors;
            final ConstraintAnchor bottom = constraintWidget.bottomAnchor;
            final ConstraintAnchor top = constraintWidget.topAnchor;
            final ConstraintAnchor right = constraintWidget.rightAnchor;
            final ConstraintAnchor left = constraintWidget.leftAnchor;
            // Local copies: the downgrades below change only what is written to the runs, never
            // the widget's own dimensionBehaviors array.
            int horizontalBehavior = behaviors[0];
            int verticalBehavior = behaviors[1];
            // 8 marks a gone widget
            if (constraintWidget.visibility == 8) {
                // Gone children count as measured, so applyMatchParentRuns skips them.
                constraintWidget.measured = true;
                continue;
            }
            final float percentWidth = constraintWidget.percentWidth;
            // Behavior 3 with a percentage below 1.0 switches the match type to 2, which the
            // percent branch below multiplies by the container size.
            if (percentWidth < 1.0F && horizontalBehavior == 3) {
                constraintWidget.matchConstraintDefaultWidth = 2;
            }
            final float percentHeight = constraintWidget.percentHeight;
            if (percentHeight < 1.0F && verticalBehavior == 3) {
                constraintWidget.matchConstraintDefaultHeight = 2;
            }
            // A positive ratio sets match type 3 on the side with behavior 3 when the other side
            // is 1 or 2; with both sides at 3, each side takes type 3 only if its type is still 0.
            if (constraintWidget.dimensionRatio > 0.0F) {
                if (horizontalBehavior == 3 && (verticalBehavior == 2 || verticalBehavior == 1)) {
                    constraintWidget.matchConstraintDefaultWidth = 3;
                } else if (verticalBehavior == 3 && (horizontalBehavior == 2 || horizontalBehavior == 1)) {
                    constraintWidget.matchConstraintDefaultHeight = 3;
                } else if (horizontalBehavior == 3 && verticalBehavior == 3) {
                    if (constraintWidget.matchConstraintDefaultWidth == 0) {
                        constraintWidget.matchConstraintDefaultWidth = 3;
                    }
                    if (constraintWidget.matchConstraintDefaultHeight == 0) {
                        constraintWidget.matchConstraintDefaultHeight = 3;
                    }
                }
            }
            // Match type 1 needs both opposite targets; with either missing, that side is treated
            // as behavior 2 from here on.
            if (horizontalBehavior == 3 && constraintWidget.matchConstraintDefaultWidth == 1 && (left.target == null || right.target == null)) {
                horizontalBehavior = 2;
            }
            if (verticalBehavior == 3 && constraintWidget.matchConstraintDefaultHeight == 1 && (top.target == null || bottom.target == null)) {
                verticalBehavior = 2;
            }
            final WidgetRun horizontalRun = constraintWidget.horizontalRun;
            horizontalRun.dimensionBehavior = horizontalBehavior;
            final int defaultWidth = constraintWidget.matchConstraintDefaultWidth;
            horizontalRun.matchConstraintsType = defaultWidth;
            final WidgetRun verticalRun = constraintWidget.verticalRun;
            verticalRun.dimensionBehavior = verticalBehavior;
            final int defaultHeight = constraintWidget.matchConstraintDefaultHeight;
            verticalRun.matchConstraintsType = defaultHeight;
            // Both sides in {1, 2, 4} are measured directly. Behavior 4 becomes behavior 1 with
            // the container size minus both margins, e.g. container width 400 with margins 16 and
            // 24 gives 360.
            if ((horizontalBehavior == 4 || horizontalBehavior == 1 || horizontalBehavior == 2) && (verticalBehavior == 4 || verticalBehavior == 1 || verticalBehavior == 2)) {
                int width = constraintWidget.getWidth();
                if (horizontalBehavior == 4) {
                    width = container.getWidth() - left.margin - right.margin;
                    horizontalBehavior = 1;
                }
                int height = constraintWidget.getHeight();
                if (verticalBehavior == 4) {
                    height = container.getHeight() - top.margin - bottom.margin;
                    verticalBehavior = 1;
                }
                // measureWidget writes the result into the widget, so the resolve calls below read
                // the measured size.
                measureWidget(horizontalBehavior, width, verticalBehavior, height, constraintWidget);
                constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                constraintWidget.measured = true;
                continue;
            }
            if (horizontalBehavior == 3 && (verticalBehavior == 2 || verticalBehavior == 1)) {
                // Ratio width: a behavior 2 height is first measured wrapped, then both sides are
                // measured fixed with the width taken from the height, e.g. height 100 and ratio
                // 1.5 give (int)(150 + 0.5) = 150.
                if (defaultWidth == 3) {
                    if (verticalBehavior == 2) {
                        measureWidget(2, 0, 2, 0, constraintWidget);
                    }
                    final int height = constraintWidget.getHeight();
                    measureWidget(1, (int) (height * constraintWidget.dimensionRatio + 0.5F), 1, height, constraintWidget);
                    constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                    constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                    constraintWidget.measured = true;
                    continue;
                }
                // Match type 1 only records the wrapped width as wrapValue; the widget is not
                // marked measured, so its final width is left to later passes.
                if (defaultWidth == 1) {
                    measureWidget(2, 0, verticalBehavior, 0, constraintWidget);
                    constraintWidget.horizontalRun.dimension.wrapValue = constraintWidget.getWidth();
                    continue;
                }
                // A percentage width is settled only when the container's horizontal behavior is 1
                // or 4, e.g. percent 0.5 and container width 301 give (int)(150.5 + 0.5) = 151;
                // otherwise the checks continue.
                if (defaultWidth == 2) {
                    final int parentBehavior = containerBehaviors[0];
                    if (parentBehavior == 1 || parentBehavior == 4) {
                        measureWidget(1, (int) (percentWidth * container.getWidth() + 0.5F), verticalBehavior, constraintWidget.getHeight(), constraintWidget);
                        constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                        constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                        constraintWidget.measured = true;
                        continue;
                    }
                } else if (anchors[0].target == null || anchors[1].target == null) {
                    // Match type 0 with either of the first two anchors unconnected is measured
                    // with width behavior 2 and then treated as resolved.
                    measureWidget(2, 0, verticalBehavior, 0, constraintWidget);
                    constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                    constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                    constraintWidget.measured = true;
                    continue;
                }
            }
            // The same cases for a behavior 3 height, driven by the width.
            if (verticalBehavior == 3 && (horizontalBehavior == 2 || horizontalBehavior == 1)) {
                if (defaultHeight == 3) {
                    if (horizontalBehavior == 2) {
                        measureWidget(2, 0, 2, 0, constraintWidget);
                    }
                    final int width = constraintWidget.getWidth();
                    float ratio = constraintWidget.dimensionRatio;
                    // Side -1 inverts the ratio: width 200 with ratio 2 gives height (int)(100 +
                    // 0.5) = 100, and 400 without the inversion.
                    if (constraintWidget.dimensionRatioSide == -1) {
                        ratio = 1.0F / ratio;
                    }
                    measureWidget(1, width, 1, (int) (width * ratio + 0.5F), constraintWidget);
                    constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                    constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                    constraintWidget.measured = true;
                    continue;
                }
                if (defaultHeight == 1) {
                    measureWidget(horizontalBehavior, 0, 2, 0, constraintWidget);
                    constraintWidget.verticalRun.dimension.wrapValue = constraintWidget.getHeight();
                    continue;
                }
                if (defaultHeight == 2) {
                    final int parentBehavior = containerBehaviors[1];
                    if (parentBehavior == 1 || parentBehavior == 4) {
                        measureWidget(horizontalBehavior, constraintWidget.getWidth(), 1, (int) (percentHeight * container.getHeight() + 0.5F), constraintWidget);
                        constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                        constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                        constraintWidget.measured = true;
                        continue;
                    }
                } else if (anchors[2].target == null || anchors[3].target == null) {
                    measureWidget(2, 0, verticalBehavior, 0, constraintWidget);
                    constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                    constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                    constraintWidget.measured = true;
                    continue;
                }
            }
            // Both sides at behavior 3: percent on both sides is measured only when both container
            // behaviors are 1. If either match type is 1, the widget is measured wrapped and only
            // wrapValues are stored, leaving measured false.
            if (horizontalBehavior == 3 && verticalBehavior == 3) {
                if (defaultWidth != 1 && defaultHeight != 1) {
                    if (defaultHeight == 2 && defaultWidth == 2 && containerBehaviors[0] == 1 && containerBehaviors[1] == 1) {
                        measureWidget(1, (int) (percentWidth * container.getWidth() + 0.5F), 1, (int) (percentHeight * container.getHeight() + 0.5F), constraintWidget);
                        constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                        constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                        constraintWidget.measured = true;
                    }
                } else {
                    measureWidget(2, 0, 2, 0, constraintWidget);
                    constraintWidget.horizontalRun.dimension.wrapValue = constraintWidget.getWidth();
                    constraintWidget.verticalRun.dimension.wrapValue = constraintWidget.getHeight();
                }
            }
        }
    }

    /**
     * Rebuilds the run list from scratch, clears and reapplies every run, then regroups them;
     * computeMaxOffset reads the groups built here.
     */
    public  void computeRuns() {
        final ConstraintWidget widgetContainer = ((ConstraintWidgetContainer)this.symlinkPath);
        ArrayList groups = ((ArrayList)this.lastModifiedAtMillis);
        ArrayList runs = ((ArrayList)this.createdAtMillis);

        // The container's two runs are cleared and always take the first two slots of the list.
        runs.clear();
        final ConstraintWidgetContainer container = ((ConstraintWidgetContainer) this.byteCount);
        container.horizontalRun.clear();
        container.verticalRun.clear();
        runs.add(container.horizontalRun);
        runs.add(container.verticalRun);


        ArrayList itr = container.children;

        HashSet toAdd = null;
        int size = itr.size();
        int i = 0;
        while (i < size) {
            Object element = itr.get(i) ;

            i++;
            final ConstraintWidget constraintWidget = (ConstraintWidget) element;
            // A guideline gets a fresh GuidelineRun in its orientation; its own two runs are
            // cleared and left out of the list.
            if (constraintWidget instanceof GuidelineWidget) {
                final WidgetRun guidelineRun = new GuidelineRun(constraintWidget);
                constraintWidget.horizontalRun.clear();
                constraintWidget.verticalRun.clear();
                guidelineRun.orientation = ((GuidelineWidget) constraintWidget).orientation;

                runs.add(guidelineRun);
            }
            else {
                // A chained side contributes its chain run, created once and kept on the widget;
                // an unchained side adds the widget's own run.
                if (constraintWidget.isInHorizontalChain()) {
                    if (constraintWidget.horizontalChainRun == null) {
                        constraintWidget.horizontalChainRun = new ChainRunAnchor(constraintWidget, 0);
                    }
                    // The set is created lazily and holds each chain run object once. Its
                    // iteration order, which HashSet leaves unspecified, decides the order of the
                    // chain runs appended at the end of the list.
                    if (toAdd == null) {
                        toAdd = new HashSet<>();
                    }
                    toAdd.add(constraintWidget.horizontalChainRun);
                }
                else {
                    runs.add(constraintWidget.horizontalRun);
                }
                if (constraintWidget.isInVerticalChain()) {
                    if (constraintWidget.verticalChainRun == null) {
                        constraintWidget.verticalChainRun = new ChainRunAnchor(constraintWidget, 1);
                    }
                    if (toAdd == null) {
                        toAdd = new HashSet<>();
                    }
                    toAdd.add(constraintWidget.verticalChainRun);
                }
                else {
                    runs.add(constraintWidget.verticalRun);
                }
                // A barrier adds a BarrierRun on top of its two regular runs.
                if (constraintWidget instanceof BarrierWidget) {
                    runs.add(new BarrierRun(constraintWidget));
                }
            }
        }

        if (toAdd != null) {
            runs.addAll(toAdd);
        }

        // Every run is cleared in a first pass and applied in a second, so no apply starts before
        // all the clears are done.
        itr = runs;

        size = itr.size();
        i = 0;
        while (i < size) {
            Object element = itr.get(i);

            i++;
            ((WidgetRun) element).clear();
        }


        itr = runs;

        size = itr.size();
        i = 0;
        while (i < size) {
            Object element = itr.get(i);

            i++;
            final WidgetRun run = ((WidgetRun) element);
            // Runs whose widget is the byteCount container are cleared but not applied.
            if (run.widget == container) {
                continue;
            }

            run.apply();
        }

        // Groups are rebuilt horizontal first, then vertical, seeded from the runs of the
        // symlinkPath container.
        groups.clear();
        collectDependents(widgetContainer.horizontalRun, 0, groups);
        collectDependents(widgetContainer.verticalRun, 1, groups);
        this.isRegularFile = false;
    }

    /**
     * Returns the largest extent any run group needs in the given orientation, using each group's
     * firstRun as its representative; an empty group list gives 0, and the long maximum is
     * narrowed to int.
     */
    public int computeMaxOffset(final ConstraintWidgetContainer parent, final int orientation) {
        final ArrayList groups = (ArrayList) this.lastModifiedAtMillis;
        final int size = groups.size();
        long maxOffset = 0L;
        for (int index = 0; index < size; index++) {
            final WidgetRun run = ((RunGroup) groups.get(index)).firstRun;
            long offset;
            // A chain run counts when its orientation matches; any other run must pass the
            // instanceof test for the orientation. A group that fails contributes 0.
            if (run instanceof ChainRunAnchor ? ((ChainRunAnchor) run).orientation != orientation : orientation == 0 ? !(run instanceof VerticalRun) : !(run instanceof HorizontalRun)) {
                offset = 0L;
            } else {
                final DependencyNode containerStart = (orientation == 0 ? parent.horizontalRun : parent.verticalRun).start;
                final DependencyNode containerEnd = (orientation == 0 ? parent.horizontalRun : parent.verticalRun).end;
                final DependencyNode start = run.start;
                final DependencyNode end = run.end;
                // Whether the run's start and end link to the container's start and end selects
                // one of four formulas.
                final boolean startLinked = start.targets.contains(containerStart);
                final boolean endLinked = end.targets.contains(containerEnd);
                final long wrapDimension = run.getWrapDimension();
                // Linked on both sides, the space is split by the widget's bias. Bias stays -1 for
                // an orientation other than 0 or 1, and any bias not above 0 makes dimension 0.
                if (startLinked && endLinked) {
                    final long maxPosition = RunGroup.traverseStart(start, 0L);
                    final long minPosition = RunGroup.traverseEnd(end, 0L);
                    long endGap = maxPosition - wrapDimension;
                    final int endMargin = end.margin;
                    if (endGap >= -endMargin) {
                        endGap += (long) endMargin;
                    }
                    final long gap = -minPosition - wrapDimension;
                    final long startMargin = start.margin;
                    long startGap = gap - startMargin;
                    if (startGap >= startMargin) {
                        startGap -= startMargin;
                    }
                    final ConstraintWidget widget = run.widget;
                    float bias;
                    if (orientation == 0) {
                        bias = widget.horizontalBias;
                    } else if (orientation == 1) {
                        bias = widget.verticalBias;
                    } else {
                        bias = -1.0F;
                    }
                    final float dimension = bias > 0.0F ? (long) (endGap / (1.0F - bias) + startGap / bias) : 0L;
                    final long startOffset = (long) (dimension * bias + 0.5F);
                    final long total = startOffset + wrapDimension + (long) FloatHashing.complementScale(1.0F, bias, dimension, 0.5F);
                    offset = start.margin + total - end.margin;
                } else if (startLinked) {
                    // Start-linked only: the larger of the traversal from the start margin and the
                    // margin plus the wrap size, e.g. margin 8, wrap 100 and traversal 50 give
                    // 108.
                    offset = Math.max(RunGroup.traverseStart(start, start.margin), start.margin + wrapDimension);
                } else if (endLinked) {
                    // End-linked only: the same rule mirrored, with the end traversal negated.
                    offset = Math.max(-RunGroup.traverseEnd(end, end.margin), -end.margin + wrapDimension);
                } else {
                    // Unlinked: wrap size plus start margin minus end margin, e.g. 100 + 8 - 4 =
                    // 104.
                    final long startMargin = start.margin;
                    offset = run.getWrapDimension() + startMargin - end.margin;
                }
            }
            maxOffset = Math.max(maxOffset, offset);
        }
        return (int) maxOffset;
    }

    /**
     * Seeds grouping from a container run: each dependent of its start and end begins a walk with
     * a null group. Because collectChainedRuns returns early for grouped runs, a new group is made
     * only for a run no earlier walk reached.
     */
    public  void collectDependents( WidgetRun run, int orientation, ArrayList nodes) {
        final DependencyNode start = run.start;
        final DependencyNode end = run.end;
        ArrayList itr = start.dependents;

        int size = itr.size();
        int j = 0;
        while (j < size) {
            Object element = itr.get(j) ;

            j++;
            final Dependency dependency = ((Dependency) element);
            if (dependency instanceof DependencyNode) {
                collectChainedRuns(((DependencyNode) dependency), orientation, nodes, null);
            }
            else if (dependency instanceof WidgetRun) {
                // A run-level dependent is entered through its start for start dependents and
                // through its end for end dependents.
                collectChainedRuns(((WidgetRun) dependency).start, orientation, nodes, null);
            }

        }


        itr = end.dependents;

        size = itr.size();
        j = 0;
        while (j < size) {
            Object element = itr.get(j) ;

            j++;
            final Dependency dependency = ((Dependency) element);
            if (dependency instanceof DependencyNode) {
                collectChainedRuns(((DependencyNode) dependency), orientation, nodes, null);
            }
            else if (dependency instanceof WidgetRun) {
                collectChainedRuns(((WidgetRun) dependency).end, orientation, nodes, null);
            }

        }


        // For orientation 1, node dependents of the baseline seed walks too; run-level baseline
        // dependents are not followed.
        if (orientation == 1) {

            itr = ((HorizontalRun) run).baseline.dependents;

            size = itr.size();
            j = 0;
            while (j < size) {
                Object element = itr.get(j) ;

                j++;
                final Dependency dependency = ((Dependency) element);
                if (dependency instanceof DependencyNode) {
                    collectChainedRuns(((DependencyNode) dependency), orientation, nodes, null);
                }

            }
        }
    }

    /**
     * Measures widget size.
     *
     * @param horizontalBehavior Behavior of the widget's horizontal dimension
     * @param horizontalDimension Measured horizontal dimension used as a hint to the measurer
     * @param verticalBehavior Behavior of the widget's vertical dimension
     * @param verticalDimension Measured vertical dimension used as a hint to the measurer
     * @param widget [ConstraintWidget] to measure
     */
    public void measureWidget( int horizontalBehavior,  int horizontalDimension,  int verticalBehavior,  int verticalDimension,  ConstraintWidget widget) {
        // The shared MeasureResult is overwritten on every call, so any of its values must be read
        // before the next measure; the widget already receives the measured size and baseline
        // below.
        final MeasureResult measure = (MeasureResult) this.extras;
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = verticalBehavior;
        measure.horizontalDimension = horizontalDimension;
        measure.verticalDimension = verticalDimension;
        ((LayoutMeasurer) lastAccessedAtMillis).measure(widget, measure);
        // Width, height, the baseline flag and the baseline distance are copied into the widget,
        // where the later resolve calls read them.
        widget.setWidth((measure.measuredWidth));
        widget.setHeight((measure.measuredHeight));
        widget.hasBaseline = (measure.measuredHasBaseline);
        widget.setBaselineDistance((measure.measuredBaseline));
    }



    /**
     * Second measuring pass over children not yet measured. A child is measured when both run
     * dimensions are resolved, or when one is resolved and the other side wraps; a child matching
     * none of these stays unmeasured.
     */
    public  void applyMatchParentRuns() {
        final ArrayList children = ((ConstraintWidgetContainer) symlinkPath).children;

        final int size = children.size();
        int i = 0;
        while (i < size) {
            final Object element = children.get(i) ;

            i++;
            final ConstraintWidget constraintWidget = (ConstraintWidget) element;
            if (!constraintWidget.measured) {
                final int[] behaviors = constraintWidget.dimensionBehaviors;
                final int horizontalBehavior = behaviors[0];
                final int verticalBehavior = behaviors[1];
                final int defaultWidth = constraintWidget.matchConstraintDefaultWidth;
                final int defaultHeight = constraintWidget.matchConstraintDefaultHeight;
                // A side wraps when its behavior is 2, or 3 with match type 1.
                final boolean horizontalWrap = horizontalBehavior == 2 || (horizontalBehavior == 3 && defaultWidth == 1);
                final boolean verticalWrap = verticalBehavior == 2 || (verticalBehavior == 3 && defaultHeight == 1);
                final DependencyNode widthNode = constraintWidget.horizontalRun.dimension;
                final boolean widthResolved = widthNode.resolved;
                final DependencyNode heightNode = constraintWidget.verticalRun.dimension;
                final boolean heightResolved = heightNode.resolved;
                if (widthResolved && heightResolved) {
                    // Both sizes known: measured fixed on both sides and marked done.
                    measureWidget(1, widthNode.value, 1, heightNode.value, constraintWidget);
                    constraintWidget.measured = true;
                }
                else if (widthResolved && verticalWrap) {
                    // Known width with a wrapping height: a behavior 3 height only stores
                    // wrapValue and stays unmeasured; any other height is resolved and the child
                    // is done.
                    measureWidget(1, widthNode.value, 2, heightNode.value, constraintWidget);
                    if (verticalBehavior == 3) {
                        constraintWidget.verticalRun.dimension.wrapValue = constraintWidget.getHeight();
                    }
                    else {
                        constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                        constraintWidget.measured = true;
                    }
                }
                else if (heightResolved && horizontalWrap) {
                    // Known height with a wrapping width, handled the same way.
                    measureWidget(2, widthNode.value, 1, heightNode.value, constraintWidget);
                    if (horizontalBehavior == 3) {
                        constraintWidget.horizontalRun.dimension.wrapValue = constraintWidget.getWidth();
                    }
                    else {
                        constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                        constraintWidget.measured = true;
                    }
                }
                // Once measured, the vertical run's baseline dimension, if present, is resolved to
                // the measured baseline distance.
                if (constraintWidget.measured) {
                    final ProgressTracker baselineDimension = constraintWidget.verticalRun.baselineDimension;
                    if (baselineDimension != null) {
                        baselineDimension.resolve(constraintWidget.baselineDistance);
                    }
                }
            }
        }
    }



    /**
     * For kind 1, lists only the set flags and non-null values inside FileMetadata(...), e.g. a
     * regular file of 42 bytes with no times and empty extras gives FileMetadata(isRegularFile,
     * byteCount=42); every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                final Map extrasMap = (Map) this.extras;
                final Long lastAccessedAt = (Long) this.lastAccessedAtMillis;
                final Long lastModifiedAt = (Long) this.lastModifiedAtMillis;
                final Long createdAt = (Long) this.createdAtMillis;
                final Long byteCountValue = (Long) this.byteCount;
                final ArrayList list = new ArrayList<>();
                if (isRegularFile) {
                    list.add("isRegularFile");
                }
                if (isDirectory) {
                    list.add("isDirectory");
                }
                if (byteCountValue != null) {
                    list.add("byteCount=" + byteCountValue);
                }
                if (createdAt != null) {
                    list.add("createdAt=" + createdAt);
                }
                if (lastModifiedAt != null) {
                    list.add("lastModifiedAt=" + lastModifiedAt);
                }
                if (lastAccessedAt != null) {
                    list.add("lastAccessedAt=" + lastAccessedAt);
                }
                if (!extrasMap.isEmpty()) {
                    list.add("extras=" + extrasMap);
                }
                return CollectionsKt.joinToString(list, ", ", "FileMetadata(", ")", null, 56);
            }
            default:
                return super.toString();
        }
    }
}
