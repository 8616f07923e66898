/*
 * Carries a chosen FilterModel as a filter-screen action. Equality, hash and text form all come
 * from that one model, so two actions holding equal models compare equal.
 */
package com.quaterex.investing.feature.alerts.feed.filter.model

import unnamed.FilterModel
import unnamed.FilterScreenAction

public class AlertFilterSelected(
    public val model: FilterModel
) : FilterScreenAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertFilterSelected) return false

        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun toString(): String {
        return "AlertFilterSelected(model=$model)"
    }
}
