/*
 * Extension functions that turn fair-value enums into Android resource values. getFairValueColor
 * needs a Context because it resolves an actual color int. localize returns only a string resource
 * id for a Level and needs no Context.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.fairvalue5.Level

/**
 * Resolves one color per verdict through ContextCompat. UNKNOWN and ERROR resolve the same
 * resource, and FAIR uses a resource id different from the enum's own color field.
 */
@ColorInt
fun UiFairValuePriceValue.getFairValueColor(context: Context): Int {
    return when (this) {
        UiFairValuePriceValue.UNDERVALUED -> ContextCompat.getColor(
            context,
            2131100068
        )
        UiFairValuePriceValue.FAIR -> ContextCompat.getColor(context, 2131099887)
        UiFairValuePriceValue.OVERVALUED -> ContextCompat.getColor(context, 2131100942)
        UiFairValuePriceValue.UNKNOWN -> ContextCompat.getColor(context, 2131101032)
        UiFairValuePriceValue.ERROR -> ContextCompat.getColor(context, 2131101032)
    }
}

/**
 * The when has no else branch, so every Level value must be listed here.
 */
@StringRes
fun Level.localize(): Int {
    return when (this) {
        Level.UNKNOWN -> 2131952431
        Level.VERY_LOW -> 2131952435
        Level.LOW -> 2131952345
        Level.MEDIUM -> 2131952349
        Level.HIGH -> 2131952335
        Level.VERY_HIGH -> 2131952434
    }
}
