/*
 * Adds padding, right-to-left resolution and measurement to a widget container. Measuring goes
 * through a Measurer taken from the parent, which is cast to ConstraintSystemRoot, and a single
 * Measure object that is filled with the requested behaviour and size, passed to the measurer and
 * then read back onto the child. Because that Measure is shared, each call overwrites the previous
 * inputs and results. Start and end padding become resolvedStart and resolvedEnd through
 * resolveRtl or the direct setters, and BarrierLayout reads those values in measure.
 */
package app.constraint;

import java.util.HashSet;

import app.constraint.analysis.ConstraintMeasurer;

public class MeasurableWidget extends WidgetContainer
{
    /**
     * Reused for every measure call; results must be read before the next call.
     */
    protected ConstraintMeasurer.Measure measure;
    /**
     * Cached after the first lookup in applyMeasure.
     */
    ConstraintMeasurer.Measurer measurer;
    private boolean measured;
    private int measuredHeight;
    private int measuredWidth;
    private int endPadding;
    private int leftPadding;
    private int resolvedEnd;
    private int resolvedStart;
    private int rightPadding;
    private int startPadding;
    private int topPadding;
    private int bottomPadding;

    public MeasurableWidget() {
        this.leftPadding = 0;
        this.rightPadding = 0;
        this.topPadding = 0;
        this.bottomPadding = 0;
        this.startPadding = 0;
        this.endPadding = 0;
        this.resolvedStart = 0;
        this.resolvedEnd = 0;
        this.measured = false;
        this.measuredWidth = 0;
        this.measuredHeight = 0;
        this.measure = new ConstraintMeasurer.Measure();
        this.measurer = null;
    }

    /**
     * Looks the measurer up from the parent only while it is still unset, then sizes
     * constraintWidget from the measurer's output, including its baseline.
     */
    protected void applyMeasure(final ConstraintWidget constraintWidget, final DimensionBehaviour horizontalBehaviour, final int horizontalDimension, final DimensionBehaviour verticalBehaviour, final int verticalDimension) {
        while (this.measurer == null && this.getParent() != null) {
            this.measurer = ((ConstraintSystemRoot)this.getParent()).getMeasurer();
        }
        this.measure.horizontalBehaviour = horizontalBehaviour;
        this.measure.verticalBehaviour = verticalBehaviour;
        this.measure.horizontalDimension = horizontalDimension;
        this.measure.verticalDimension = verticalDimension;
        this.measurer.measure(constraintWidget, this.measure);
        constraintWidget.setWidth(this.measure.measuredWidth);
        constraintWidget.setHeight(this.measure.measuredHeight);
        constraintWidget.setHasBaseline(this.measure.measuredHasBaseline);
        constraintWidget.setBaselineDistance(this.measure.measuredBaseline);
    }

    protected boolean measureChildrenIfNeeded() {
        ConstraintMeasurer.Measurer parentMeasurer;
        // Unlike applyMeasure, the measurer is fetched from the parent on each call and not
        // cached.
        if (this.parent != null) {
            parentMeasurer = ((ConstraintSystemRoot)this.parent).getMeasurer();
        }
        else {
            parentMeasurer = null;
        }
        // Without a measurer nothing is measured and false tells the caller so.
        if (parentMeasurer == null) {
            return false;
        }
        for (int i = 0; i < this.count; ++i) {
            final ConstraintWidget constraintWidget = this.children[i];
            if (constraintWidget == null || constraintWidget instanceof GuidelineWidget) {
                continue;
            }
            DimensionBehaviour horizontalBehaviour = constraintWidget.getDimensionBehaviour(0);
            DimensionBehaviour verticalBehaviour = constraintWidget.getDimensionBehaviour(1);
            // Widgets that match constraints in both directions are sized by the solver
            if (horizontalBehaviour == DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.matchConstraintDefaultWidth != 1
                    && verticalBehaviour == DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.matchConstraintDefaultHeight != 1) {
                continue;
            }
            // A single match-constraint axis is measured as wrap content, starting from the
            // widget's current width and height.
            if (horizontalBehaviour == DimensionBehaviour.MATCH_CONSTRAINT) {
                horizontalBehaviour = DimensionBehaviour.WRAP_CONTENT;
            }
            if (verticalBehaviour == DimensionBehaviour.MATCH_CONSTRAINT) {
                verticalBehaviour = DimensionBehaviour.WRAP_CONTENT;
            }
            final ConstraintMeasurer.Measure measure = this.measure;
            measure.horizontalBehaviour = horizontalBehaviour;
            measure.verticalBehaviour = verticalBehaviour;
            measure.horizontalDimension = constraintWidget.getWidth();
            this.measure.verticalDimension = constraintWidget.getHeight();
            parentMeasurer.measure(constraintWidget, this.measure);
            constraintWidget.setWidth(this.measure.measuredWidth);
            constraintWidget.setHeight(this.measure.measuredHeight);
            constraintWidget.setBaselineDistance(this.measure.measuredBaseline);
        }
        return true;
    }

    public int getLeftPadding() {
        return this.leftPadding;
    }

    public int getMeasuredHeight() {
        return this.measuredHeight;
    }

    public int getMeasuredWidth() {
        return this.measuredWidth;
    }

    /**
     * Does nothing here; BarrierLayout overrides it to size itself.
     */
    public void measure(final int widthMode, final int widthSize, final int heightMode, final int heightSize) {
    }

    public int getResolvedEnd() {
        return this.resolvedEnd;
    }

    public int getResolvedStart() {
        return this.resolvedStart;
    }

    public int getRightPadding() {
        return this.rightPadding;
    }

    public boolean isMeasured() {
        return this.measured;
    }

    protected void setMeasured(final boolean measured) {
        this.measured = measured;
    }

    public void setMeasuredDimension(final int measuredWidth, final int measuredHeight) {
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
    }

    /**
     * Sets every padding field, including start and end, but leaves the resolved values until
     * resolveRtl runs.
     */
    public void setPadding(final int padding) {
        this.bottomPadding = padding;
        this.topPadding = padding;
        this.rightPadding = padding;
        this.leftPadding = padding;
        this.endPadding = padding;
        this.startPadding = padding;
    }

    public void setRightPadding(final int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setEndPadding(final int endPadding) {
        this.endPadding = endPadding;
    }

    /**
     * Also sets topPadding, so top and resolved start match after this call.
     */
    public void setResolvedStart(final int resolvedStart) {
        this.topPadding = resolvedStart;
        this.resolvedStart = resolvedStart;
    }

    /**
     * Also sets bottomPadding to the same value.
     */
    public void setResolvedEnd(final int resolvedEnd) {
        this.bottomPadding = resolvedEnd;
        this.resolvedEnd = resolvedEnd;
    }

    /**
     * Sets startPadding and both resolved sides to one value; endPadding is left as it was.
     */
    public void setHorizontalPadding(final int startPadding) {
        this.startPadding = startPadding;
        this.resolvedStart = startPadding;
        this.resolvedEnd = startPadding;
    }

    public void setLeftPadding(final int leftPadding) {
        this.leftPadding = leftPadding;
    }

    @Override
    public void updateFromSystem(final ConstraintSystemRoot constraintSystemRoot) {
        // After solving, every child is flagged as laid out inside a virtual layout.
        this.invalidateChildren();
    }

    public void invalidateChildren() {
        for (int i = 0; i < this.count; ++i) {
            final ConstraintWidget constraintWidget = this.children[i];
            if (constraintWidget != null) {
                constraintWidget.setInVirtualLayout(true);
            }
        }
    }

    /**
     * Stops at the first child found in set; false when there are no children.
     */
    public boolean containsAny(final HashSet<ConstraintWidget> set) {
        for (int i = 0; i < this.count; ++i) {
            if (set.contains(this.children[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs only when start or end padding is positive, otherwise resolved values set directly are
     * kept. E.g. start 4 and end 10 give resolvedStart 10 and resolvedEnd 4 when isRtl, and the
     * reverse otherwise.
     */
    public void resolveRtl(final boolean isRtl) {
        if (this.startPadding > 0 || this.endPadding > 0) {
            if (isRtl) {
                this.resolvedStart = this.endPadding;
                this.resolvedEnd = this.startPadding;
            }
            else {
                this.resolvedStart = this.startPadding;
                this.resolvedEnd = this.endPadding;
            }
        }
    }
}
