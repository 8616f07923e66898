/*
 * Declares a stateless search action as a singleton. Unlike the similarly named object elsewhere,
 * it implements SearchAction, and its equals is a type check with a constant hash.
 */
package com.quaterex.investing.feature.alerts.search.earnings.model

import unnamed.SearchAction

public object GoBack : SearchAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoBack) return false

        return true
    }

    public override fun hashCode(): Int {
        return 604744928
    }

    public override fun toString(): String {
        return "GoBack"
    }
}
