/*
 * Builds a ConstraintLayout whose content is inflated once from view_fair_value_button during
 * construction, with the inflated views attached directly as this layout's children.
 */
package com.quaterex.investing.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaterex.investing.R

/**
 * Fair value button wrapped in a constraint layout
 */
public class FairValueButton(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    init {
        View.inflate(context, R.layout.view_fair_value_button, this)
    }
}
