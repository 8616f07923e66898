/*
 * Defines a single stateless filter-screen action. Because only one instance exists, equals is
 * just an identity-or-type check and hashCode returns a fixed constant.
 */
package com.quaterex.investing.feature.alerts.feed.filter.model

import unnamed.FilterScreenAction

public object ScreenLoad : FilterScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenLoad) return false

        return true
    }

    public override fun hashCode(): Int {
        return -2064574352
    }

    public override fun toString(): String {
        return "ScreenLoad"
    }
}
