/*
 * Defines a singleton with no declared supertype. Equality is by type alone, and hashCode is a
 * fixed constant for its one instance.
 */
package com.quaterex.investing.feature.alerts.search.authors.model

public object GoBack {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoBack) return false

        return true
    }

    public override fun hashCode(): Int {
        return 940198041
    }

    public override fun toString(): String {
        return "GoBack"
    }
}
