/*
 * Defines a field-free search action as one shared object. The type check alone decides equals,
 * and hashCode returns a fixed constant.
 */
package com.quaterex.investing.feature.alerts.search.earnings.model

import unnamed.SearchAction

public object ScreenLoad : SearchAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenLoad) return false

        return true
    }

    public override fun hashCode(): Int {
        return 2087706083
    }

    public override fun toString(): String {
        return "ScreenLoad"
    }
}
