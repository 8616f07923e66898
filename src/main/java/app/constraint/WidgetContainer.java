/*
 * Holds child widgets in a growable array with an explicit count, copying them through a widget
 * map and handing them to row-grouping helpers.
 */
package app.constraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.constraint.analysis.NewsItem;
import app.constraint.analysis.WidgetRowHelper;

public class WidgetContainer extends ConstraintWidget implements WidgetHolder
{
    public ConstraintWidget[] children;
    /**
     * Number of used slots; slots from count onward are unused.
     */
    public int count;

    public WidgetContainer() {
        this.children = new ConstraintWidget[4];
        this.count = 0;
    }

    @Override
    public void add(final ConstraintWidget constraintWidget) {
        if (constraintWidget == this) {
            return;
        }
        if (constraintWidget == null) {
            return;
        }
        // Capacity doubles when full, e.g. the fifth add grows 4 slots to 8.
        if (this.count + 1 > this.children.length) {
            this.children = Arrays.copyOf(this.children, this.children.length * 2);
        }
        this.children[this.count] = constraintWidget;
        ++this.count;
    }

    @Override
    public void clear() {
        this.count = 0;
        Arrays.fill(this.children, null);
    }

    @Override
    public void copyFrom(final ConstraintWidget constraintWidget, final HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copyFrom(constraintWidget, hashMap);
        final WidgetContainer widgetContainer = (WidgetContainer)constraintWidget;
        this.count = 0;
        for (int i = 0; i < widgetContainer.count; ++i) {
            this.add(hashMap.get(widgetContainer.children[i]));
        }
    }

    /**
     * All children join newsItem before dependents of any child are looked up.
     */
    public void addAllToRow(final ArrayList<NewsItem> list, final int orientation, final NewsItem newsItem) {
        for (int i = 0; i < this.count; ++i) {
            newsItem.add(this.children[i]);
        }
        for (int j = 0; j < this.count; ++j) {
            WidgetRowHelper.findDependents(this.children[j], orientation, list, newsItem);
        }
    }

    /**
     * Returns the first horizontalGroup (orientation 0) or verticalGroup (orientation 1) that is
     * not -1, or -1 when none is set or orientation is neither.
     */
    public int findFirstMargin(final int orientation) {
        for (int i = 0; i < this.count; ++i) {
            final ConstraintWidget constraintWidget = this.children[i];
            if (orientation == 0) {
                final int group = constraintWidget.horizontalGroup;
                if (group != -1) {
                    return group;
                }
            }
            if (orientation == 1) {
                final int group = constraintWidget.verticalGroup;
                if (group != -1) {
                    return group;
                }
            }
        }
        return -1;
    }

    @Override
    public void updateFromSystem(final ConstraintSystemRoot constraintSystemRoot) {
    }
}
