/*
 * Singleton BannerAction sent when the ideas banner is clicked. It carries no data, is equal only
 * to itself, hashes to a constant, and prints OnBannerClick.
 */
package com.quaterex.investing.feature.ideas.banner.model


/**
 * User clicked the ideas banner.
 */
object `Action$OnBannerClick` : BannerAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$OnBannerClick`) return false

        return true
    }

    override fun hashCode(): Int {
        return 1489752422
    }

    override fun toString(): String {
        return "OnBannerClick"
    }
}
