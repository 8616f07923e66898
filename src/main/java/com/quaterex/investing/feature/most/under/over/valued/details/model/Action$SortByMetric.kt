/*
 * Action carrying the string id of the metric to sort by.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model


internal data class `Action$SortByMetric`(val id: String) : Action {
    override fun toString(): String = "SortByMetric(id=$id)"
}
