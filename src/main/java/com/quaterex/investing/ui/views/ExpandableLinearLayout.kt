/*
 * Holds a boolean expansion flag for a LinearLayout, seeded from XML attributes during
 * construction and replaced afterwards through setExpanded.
 */
package com.quaterex.investing.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import uicommon.Styleable

/**
 * LinearLayout that keeps an expanded state, initially read from its XML attributes.
 */
public class ExpandableLinearLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private var expanded = false

    init {
        // With no AttributeSet, the flag stays false.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(attributeSet, Styleable.expandableLinearLayoutAttrs)
            expanded = typedArray.getBoolean(0, false) // initial expansion
            // Recycle only after reading the value, since the TypedArray returns to a shared pool.
            typedArray.recycle()
        }
    }

    public fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
}
