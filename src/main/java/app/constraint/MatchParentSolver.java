/*
 * Fixes the edges of a widget that matches its parent directly as equalities in the linear system,
 * one axis at a time, and records the result on the widget.
 */
package app.constraint;

import app.solver.LinearSystem;

public class MatchParentSolver
{
    static boolean[] flags;

    static {
        MatchParentSolver.flags = new boolean[3];
    }

    static void applyMatchParentConstraints(final ConstraintSystemRoot constraintSystemRoot, final LinearSystem linearSystem, final ConstraintWidget constraintWidget) {
        // -1 marks an axis as unresolved; 2 is set below for each axis handled here.
        constraintWidget.horizontalResolution = -1;
        constraintWidget.verticalResolution = -1;
        // Only applies when the root does not wrap its content, since the root's size is read as
        // fixed: e.g. width 400 with margins 16 and 8 pins left at 16 and right at 392.
        if (constraintSystemRoot.dimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && constraintWidget.dimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            final int left = constraintWidget.left.margin;
            final int right = constraintSystemRoot.getWidth() - constraintWidget.right.margin;
            constraintWidget.left.solverVariable = linearSystem.createObjectVariable(constraintWidget.left);
            constraintWidget.right.solverVariable = linearSystem.createObjectVariable(constraintWidget.right);
            linearSystem.addEquality(constraintWidget.left.solverVariable, left);
            linearSystem.addEquality(constraintWidget.right.solverVariable, right);
            constraintWidget.horizontalResolution = 2;
            constraintWidget.setHorizontalDimension(left, right);
        }
        if (constraintSystemRoot.dimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && constraintWidget.dimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            final int top = constraintWidget.top.margin;
            final int bottom = constraintSystemRoot.getHeight() - constraintWidget.bottom.margin;
            constraintWidget.top.solverVariable = linearSystem.createObjectVariable(constraintWidget.top);
            constraintWidget.bottom.solverVariable = linearSystem.createObjectVariable(constraintWidget.bottom);
            linearSystem.addEquality(constraintWidget.top.solverVariable, top);
            linearSystem.addEquality(constraintWidget.bottom.solverVariable, bottom);
            // The baseline is pinned at top plus baselineDistance when that distance is positive
            // or the visibility value is 8.
            if (constraintWidget.baselineDistance > 0 || constraintWidget.getVisibility() == 8) {
                constraintWidget.baseline.solverVariable = linearSystem.createObjectVariable(constraintWidget.baseline);
                linearSystem.addEquality(constraintWidget.baseline.solverVariable, top + constraintWidget.baselineDistance);
            }
            constraintWidget.verticalResolution = 2;
            constraintWidget.setVerticalDimension(top, bottom);
        }
    }

    /**
     * True only when every bit of mask is set, e.g. value 6 with mask 4 gives true, with mask 5
     * false.
     */
    public static final boolean hasFlag(final int value, final int mask) {
        return (value & mask) == mask;
    }
}
