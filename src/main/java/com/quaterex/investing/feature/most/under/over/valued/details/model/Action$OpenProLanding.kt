/*
 * Action carrying a single trackEvent flag; equality and hashing follow that flag.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model


internal data class `Action$OpenProLanding`(val trackEvent: Boolean) : Action {
    override fun toString(): String = "OpenProLanding(trackEvent=$trackEvent)"
}
