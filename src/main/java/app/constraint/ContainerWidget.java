/*
 * Keeps a list of child widgets and ties them to itself as parent, passing hierarchy updates,
 * resets and solver registration down the tree.
 */
package app.constraint;

import app.solver.SolverContext;

import java.util.ArrayList;

public class ContainerWidget extends ConstraintWidget
{
    public ArrayList<ConstraintWidget> children;

    public ContainerWidget() {
        this.children = new ArrayList<ConstraintWidget>();
    }

    public ContainerWidget(final int width, final int height) {
        super(width, height);
        this.children = new ArrayList<ConstraintWidget>();
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return this.children;
    }

    public void updateHierarchy() {
        if (this.children == null) {
            return;
        }
        // Only nested containers are visited, depth first.
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            final ConstraintWidget constraintWidget = this.children.get(i);
            if (constraintWidget instanceof ContainerWidget) {
                ((ContainerWidget)constraintWidget).updateHierarchy();
            }
        }
    }

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    /**
     * Appended first, then detached from any previous parent, whose removeChild also resets it,
     * before this container becomes its parent.
     */
    public void addChild(final ConstraintWidget widget) {
        this.children.add(widget);
        if (widget.getParent() != null) {
            ((ContainerWidget)widget.getParent()).removeChild(widget);
        }
        widget.setParent(this);
    }

    public void removeChild(final ConstraintWidget widget) {
        this.children.remove(widget);
        widget.reset();
    }

    @Override
    public void addToSystem(final SolverContext solverContext) {
        super.addToSystem(solverContext);
        // Registers this container before its children, in list order.
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            this.children.get(i).addToSystem(solverContext);
        }
    }

    /**
     * Unlike removeChild, the children are neither reset nor given a new parent.
     */
    public void removeAllChildren() {
        this.children.clear();
    }
}
