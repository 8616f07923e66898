/*
 * Payload-free Action whose hand-written members make every instance equal and give all instances
 * the same hash code.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.model

internal class ViewAllTipsClick : Action {
    override fun equals(other: Any?): Boolean = this === other || other is ViewAllTipsClick

    override fun hashCode(): Int = 0L.hashCode()

    override fun toString(): String = "ViewAllTipsClick(instrumentId=0)"
}
