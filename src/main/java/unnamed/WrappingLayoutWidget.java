/*
 * Constraint-layout helper that arranges its referenced widgets according to layoutMode. Modes 0,
 * 1 and 3 forward the work to stored Helper objects. Mode 2 builds a grid: column and row guide
 * widgets are chained edge to edge, and each cell is pinned to its column and row guides.
 * resolveWidth and resolveHeight compute a child's size along one axis, and they re-measure the
 * child through applyMeasure when a percentage size changes. applyMeasure fills the shared
 * MeasureResult and copies the measurer's output back onto the widget.
 */
package unnamed;

import java.util.ArrayList;

public final class WrappingLayoutWidget extends BarrierWidget {
    public int firstHorizontalStyle;
    public int firstVerticalStyle;
    public float firstVerticalBias;
    public float horizontalWeight;
    public float horizontalSpacing;
    public int horizontalMargin;
    public int verticalMargin;
    public int horizontalGap;
    public int topMargin;
    public float verticalWeight;
    public float verticalSpacing;
    public int layoutMode;
    public int orientation;
    public int wrapAlign;
    public ArrayList helpers;
    public int[] gridSize;
    public int wrapSpacing;
    public float firstHorizontalBias;
    public int paddingTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    public boolean needsLayout;
    public MeasureResult measureResult;
    public LayoutMeasurer measurer;
    public LayoutWidget[] cells;
    public int cellCount;
    public LayoutWidget[] columnWidgets;
    public LayoutWidget[] rowWidgets;
    public int leftMargin;
    public int rightMargin;
    public int topMarginStart;
    public int bottomMargin;
    public int leftMarginStart;
    public int rightMarginStart;
    public int horizontalAlign;

    /**
     * Flags every non-null widget among the first count entries as invalidated; null slots are
     * skipped.
     */
    @Override
    public final void invalidateChildren() {
        for (int i = 0; i < this.count; ++i) {
            LayoutWidget current = this.widgets[i];
            if (current != null) {
                current.invalidated = true;
            }
        }
    }

    /**
     * Returns 0 for a null widget. A ratio-driven size is computed only when the vertical
     * behaviour is 3; any other behaviour, or an unknown match mode, returns the current height.
     */
    public final int resolveHeight(LayoutWidget widget, int availableSize) {
        if (widget != null) {
            if (widget.dimensionBehaviors[1] == 3) {
                int matchMode = widget.verticalMatchMode;
                // Match mode 0 reports zero height and does not measure.
                if (matchMode == 0) {
                    return 0;
                }
                if (matchMode == 2) {
                    // The size is truncated toward zero, so verticalRatio 0.5 with 301 available
                    // gives 150. The widget is re-measured only when that differs from its current
                    // height, with height behaviour 1 and its width settings kept.
                    int currentHeight = (int) (widget.verticalRatio * availableSize);
                    if (currentHeight != widget.getHeight()) {
                        widget.needsMeasure = true;
                        this.applyMeasure(widget.dimensionBehaviors[0], widget.getWidth(),
                            1, currentHeight, widget);
                    }
                    return currentHeight;
                }
                if (matchMode == 1) {
                    return widget.getHeight();
                }
                // Mode 3 derives the height from the width, rounding half up, so width 100 with
                // ratioScale 1.5 gives 150.
                if (matchMode == 3) {
                    return (int) (widget.getWidth() * widget.ratioScale + 0.5f);
                }
            }
            return widget.getHeight();
        }
        return 0;
    }

    /**
     * Horizontal mirror of resolveHeight: it uses horizontalMatchMode and horizontalRatio,
     * re-measures with width behaviour 1, and in mode 3 derives the width from the height.
     */
    public final int resolveWidth(LayoutWidget widget, int availableWidth) {
        if (widget != null) {
            if (widget.dimensionBehaviors[0] == 3) {
                int matchMode = widget.horizontalMatchMode;
                if (matchMode == 0) {
                    return 0;
                }
                if (matchMode == 2) {
                    int currentWidth = (int) (widget.horizontalRatio * availableWidth);
                    if (currentWidth != widget.getWidth()) {
                        widget.needsMeasure = true;
                        this.applyMeasure(1, currentWidth,
                            widget.dimensionBehaviors[1], widget.getHeight(), widget);
                    }
                    return currentWidth;
                }
                if (matchMode == 1) {
                    return widget.getWidth();
                }
                if (matchMode == 3) {
                    return (int) (widget.getHeight() * widget.ratioScale + 0.5f);
                }
            }
            return widget.getWidth();
        }
        return 0;
    }

    /**
     * Every call reuses the single measureResult object, so its fields hold only the most recent
     * request and answer and must be copied out before the next call.
     */
    public final void applyMeasure(int widthBehavior, int widthMeasure, int heightBehavior, int heightMeasure, LayoutWidget widget) {
        MeasureResult result = this.measureResult;
        // Borrow the measurer from the parent container when none is set yet.
        while (this.measurer == null) {
            if (this.parent == null) {
                break;
            }
            this.measurer = ((WidgetContainer) this.parent).measurer;
        }
        // The measurer reads the requested behaviours and sizes from these fields and writes
        // measuredWidth, measuredHeight, hasBaseline and baseline back into the same object.
        result.horizontalBehavior = widthBehavior;
        result.verticalBehavior = heightBehavior;
        result.horizontalSize = widthMeasure;
        result.verticalSize = heightMeasure;
        this.measurer.measure(widget, result);
        widget.setMeasuredWidth(result.measuredWidth);
        widget.setMeasuredHeight(result.measuredHeight);
        widget.hasBaseline = result.hasBaseline;
        widget.setBaselineDistance(result.baseline);
    }

    /**
     * Runs the superclass layout first. Right-to-left is true only when a parent exists and that
     * parent's rtl flag is set. needsLayout is cleared whatever the mode, including values outside
     * 0 to 3.
     */
    @Override
    public final void applyLayout(LayoutPass pass, boolean force) {
        int count;
        Helper helper;
        ArrayList storedHelpers = this.helpers;
        super.applyLayout(pass, force);
        LayoutWidget parent = this.parent;
        boolean rtl = true;
        if (parent != null) {
            if (!((WidgetContainer) parent).rtl) {
                rtl = false;
            }
        } else {
            rtl = false;
        }
        switch (this.layoutMode) {
            // Only the first helper is applied, with index 0 and the last flag set; an empty list
            // does nothing.
            case 0: {
                if (storedHelpers.size() > 0) {
                    Helper firstHelper = (Helper) storedHelpers.get(0);
                    firstHelper.apply(0, rtl, true);
                }
                break;
            }
            // Each helper is applied in list order, and the last flag is true only for the final
            // one; mode 3 below does the same.
            case 1: {
                int index = 0;
                int size = storedHelpers.size();
                while (index < size) {
                    Helper current = (Helper) storedHelpers.get(index);
                    current.apply(index, rtl, index == size - 1);
                    index++;
                }
                break;
            }
            case 2: {
                WidgetAnchor anchor;
                LayoutWidget child;
                // The grid is wired only when gridSize, columnWidgets and rowWidgets are all
                // present; otherwise this mode leaves every anchor untouched.
                if (this.gridSize != null && this.columnWidgets != null && this.rowWidgets != null) {
                    // Clears the first cellCount cells before new connections are made.
                    for (count = 0; count < this.cellCount; ++count) {
                        this.cells[count].reset();
                    }
                    int columns = this.gridSize[0];
                    int rows = this.gridSize[1];
                    float bias = this.firstHorizontalBias;
                    int column = -1;
                    LayoutWidget last = null;
                    for (count = 0; count < columns; ++count) {
                        // In right-to-left order the columns are visited from the last to the
                        // first, and the first column's bias is mirrored. With 3 columns, count 0,
                        // 1, 2 maps to column 2, 1, 0, and a bias of 0.3 becomes 0.7.
                        if (rtl) {
                            column = columns - count - 1;
                            bias = 1.0f - this.firstHorizontalBias;
                        } else {
                            column = count;
                        }
                        child = this.columnWidgets[column];
                        if (child == null) {
                            continue;
                        }
                        anchor = child.leftAnchor;
                        if (child.visibility != 8) {
                            // The position in the visiting order decides which column is attached
                            // to the container's left and right edges. Only the column at count 0
                            // receives the chain style and bias.
                            if (count == 0) {
                                child.connect(anchor, this.leftAnchor, this.leftMargin);
                                child.columnChainStyle = this.firstVerticalStyle;
                                child.columnChainBias = bias;
                            }
                            if (count == columns - 1) {
                                child.connect(child.rightAnchor, this.rightAnchor, this.rightMargin);
                            }
                            // Each later visible column is chained both ways to the previous
                            // visible one, with rightMarginStart as the gap. Hidden widgets
                            // (visibility 8) never become the predecessor.
                            if (count > 0 && last != null) {
                                WidgetAnchor rightAnchor = last.rightAnchor;
                                child.connect(anchor, rightAnchor, this.rightMarginStart);
                                last.connect(rightAnchor, anchor, 0);
                            }
                            last = child;
                        }
                    }
                    // last still holds the final column here, but the count > 0 guard keeps the
                    // first row from chaining to it.
                    for (count = 0; count < rows; ++count) {
                        child = this.rowWidgets[count];
                        if (child == null) {
                            continue;
                        }
                        anchor = child.topAnchor;
                        if (child.visibility != 8) {
                            // The first row is attached to the container's top with
                            // topMarginStart, and it takes its chain style from
                            // firstHorizontalStyle and its bias from verticalSpacing.
                            if (count == 0) {
                                child.connect(anchor, this.topAnchor, this.topMarginStart);
                                child.rowChainStyle = this.firstHorizontalStyle;
                                child.rowChainBias = this.verticalSpacing;
                            }
                            if (count == rows - 1) {
                                child.connect(child.bottomAnchor, this.bottomAnchor, this.bottomMargin);
                            }
                            // Later visible rows are chained both ways to the previous visible
                            // row, with verticalMargin as the gap.
                            if (count > 0 && last != null) {
                                WidgetAnchor bottomAnchor = last.bottomAnchor;
                                child.connect(anchor, bottomAnchor, this.verticalMargin);
                                last.connect(bottomAnchor, anchor, 0);
                            }
                            last = child;
                        }
                    }
                    for (int i = 0; i < columns; ++i) {
                        for (count = 0; count < rows; ++count) {
                            int index;
                            // Orientation 1 numbers the cells column by column; any other value
                            // numbers them row by row. With 3 columns and 2 rows, column 1 row 1
                            // is index 3 in the first case and index 4 in the second.
                            if (this.orientation == 1) {
                                index = (i * rows) + count;
                            } else {
                                index = (count * columns) + i;
                            }
                            // Indices beyond the cells array are skipped, as are null and hidden
                            // cells.
                            if (index < this.cells.length) {
                                child = this.cells[index];
                                if (child != null) {
                                    if (child.visibility == 8) {
                                        continue;
                                    }
                                    LayoutWidget columnChild = this.columnWidgets[i];
                                    LayoutWidget rowChild = this.rowWidgets[count];
                                    // A cell is pinned with zero margins to the edges of its
                                    // column and row guides, except where it is that guide itself.
                                    if (child != columnChild) {
                                        child.connect(child.leftAnchor, columnChild.leftAnchor, 0);
                                        child.connect(child.rightAnchor, columnChild.rightAnchor, 0);
                                    }
                                    if (child != rowChild) {
                                        child.connect(child.topAnchor, rowChild.topAnchor, 0);
                                        child.connect(child.bottomAnchor, rowChild.bottomAnchor, 0);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                int size = storedHelpers.size();
                count = 0;
                while (count < size) {
                    helper = (Helper) storedHelpers.get(count);
                    helper.apply(count, rtl, count == size - 1);
                    ++count;
                }
                break;
            }
        }
        this.needsLayout = false;
    }
}
