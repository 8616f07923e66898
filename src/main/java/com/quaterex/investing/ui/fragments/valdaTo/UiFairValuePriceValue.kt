/*
 * Defines the UI verdict on a price against its fair value. Each constant carries a position
 * index, a label string resource and a color resource, and the companion get turns a nullable
 * FairValueLevel into one of these constants.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.fairvalue5.FairValueLevel

enum class UiFairValuePriceValue(
    val index: Int,
    @StringRes val metaKey: Int,
    @ColorRes val color: Int
) {
    UNDERVALUED(
        index = 0,
        metaKey = 2131952422,
        color = 2131100068
    ),

    FAIR(
        index = 1,
        metaKey = 2131952319,
        color = 2131100807
    ),

    OVERVALUED(
        index = 2,
        metaKey = 2131952363,
        color = 2131100942
    ),

    /**
     * UNKNOWN and ERROR both use index -1, outside the 0 to 2 range of the three real verdicts,
     * and they share the same label and color.
     */
    UNKNOWN(
        index = -1,
        metaKey = 2131952431,
        color = 2131100057
    ),

    ERROR(
        index = -1,
        metaKey = 2131952431,
        color = 2131100057
    );

    companion object {
        /**
         * A null value, or any FairValueLevel not listed, falls to ERROR, so only an explicit
         * UNKNOWN yields UNKNOWN. For example, get(null) returns ERROR.
         */
        fun get(value: FairValueLevel?): UiFairValuePriceValue {
            return when (value) {
                FairValueLevel.FAIR -> FAIR
                FairValueLevel.OVERVALUED -> OVERVALUED
                FairValueLevel.UNDERVALUED -> UNDERVALUED
                FairValueLevel.UNKNOWN -> UNKNOWN
                else -> ERROR
            }
        }
    }
}
