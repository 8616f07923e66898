/*
 * Wraps at most one child widget, which it pins to all four of its own sides in the solver, and
 * sizes itself around that child plus padding.
 */
package app.constraint;

import app.solver.LinearSystem;

public class BarrierLayout extends MeasurableWidget
{
    @Override
    public void addToSolver(final LinearSystem linearSystem, final boolean optimize) {
        super.addToSolver(linearSystem, optimize);
        // Only the first child is used; its old constraints are dropped before it is tied to this
        // widget's edges.
        if (this.count > 0) {
            final ConstraintWidget constraintWidget = this.children[0];
            constraintWidget.resetAllConstraints();
            constraintWidget.connect(ConstraintAnchor.Type.LEFT, this, ConstraintAnchor.Type.LEFT);
            constraintWidget.connect(ConstraintAnchor.Type.RIGHT, this, ConstraintAnchor.Type.RIGHT);
            constraintWidget.connect(ConstraintAnchor.Type.TOP, this, ConstraintAnchor.Type.TOP);
            constraintWidget.connect(ConstraintAnchor.Type.BOTTOM, this, ConstraintAnchor.Type.BOTTOM);
        }
    }

    // Modes: 1073741824 = exactly, Integer.MIN_VALUE = at most, 0 = unspecified
    @Override
    public void measure(final int widthMode, int widthSize, final int heightMode, int heightSize) {
        final int resolvedStart = this.getResolvedStart();
        final int resolvedEnd = this.getResolvedEnd();
        final int leftPadding = this.getLeftPadding();
        final int rightPadding = this.getRightPadding();
        // Width adds the resolved start and end padding, height the left and right padding, each
        // plus the child's size when one exists.
        int contentWidth = resolvedStart + resolvedEnd;
        int contentHeight = leftPadding + rightPadding;
        if (this.count > 0) {
            contentWidth += this.children[0].getWidth();
            contentHeight += this.children[0].getHeight();
        }
        final int max = Math.max(this.getMinWidth(), contentWidth);
        final int max2 = Math.max(this.getMinHeight(), contentHeight);
        // Exact mode keeps the given size; at-most caps the larger of minimum and content size,
        // e.g. 150 with a limit of 120 gives 120; unspecified takes that size; any other mode
        // gives 0.
        if (widthMode != 1073741824) {
            if (widthMode == Integer.MIN_VALUE) {
                widthSize = Math.min(max, widthSize);
            }
            else if (widthMode != 0) {
                widthSize = 0;
            }
            else {
                widthSize = max;
            }
        }
        if (heightMode != 1073741824) {
            if (heightMode == Integer.MIN_VALUE) {
                heightSize = Math.min(max2, heightSize);
            }
            else if (heightMode != 0) {
                heightSize = 0;
            }
            else {
                heightSize = max2;
            }
        }
        this.setMeasuredDimension(widthSize, heightSize);
        this.setWidth(widthSize);
        this.setHeight(heightSize);
        // Counts as measured only when it has a child.
        this.setMeasured(this.count > 0);
    }
}
