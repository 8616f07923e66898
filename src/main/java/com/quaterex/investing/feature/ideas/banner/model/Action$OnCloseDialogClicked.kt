/*
 * Singleton BannerAction without fields. Equality holds only for this object, hashCode is a fixed
 * constant, and toString gives OnCloseDialogClicked.
 */
package com.quaterex.investing.feature.ideas.banner.model


object `Action$OnCloseDialogClicked` : BannerAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$OnCloseDialogClicked`) return false

        return true
    }

    override fun hashCode(): Int {
        return -17302595
    }

    override fun toString(): String {
        return "OnCloseDialogClicked"
    }
}
