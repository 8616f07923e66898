/*
 * Singleton action with no payload; equality is by type, the hash is fixed and toString gives the
 * bare name.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model


internal object `Action$OpenLandscapeView` : Action {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is `Action$OpenLandscapeView`
    }

    override fun hashCode(): Int = -1349845987

    override fun toString(): String = "OpenLandscapeView"
}
