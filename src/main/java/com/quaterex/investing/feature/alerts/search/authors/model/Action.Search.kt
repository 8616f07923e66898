/*
 * Holds a search key as a plain value with no declared supertype. Equality, hash and text form all
 * follow the key string, so searches for the same text compare equal.
 */
package com.quaterex.investing.feature.alerts.search.authors.model

public class Search(
    public val key: String
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Search) return false

        if (key != other.key) return false

        return true
    }

    public override fun hashCode(): Int {
        return key.hashCode()
    }

    public override fun toString(): String {
        return "Search(key=$key)"
    }
}
