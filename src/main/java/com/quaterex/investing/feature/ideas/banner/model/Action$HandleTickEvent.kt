/*
 * Singleton BannerAction with no payload. It is equal only to itself, has a fixed constant hash,
 * and prints as HandleTickEvent.
 */
package com.quaterex.investing.feature.ideas.banner.model


object `Action$HandleTickEvent` : BannerAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$HandleTickEvent`) return false

        return true
    }

    override fun hashCode(): Int {
        return -692092290
    }

    override fun toString(): String {
        return "HandleTickEvent"
    }
}
