/*
 * Holds the key string of a search action. Two searches are equal exactly when their keys are
 * equal, and the hash is the key's hash, so equal keys always hash alike.
 */
package com.quaterex.investing.feature.alerts.search.earnings.model

import unnamed.SearchAction

public class Search(
    public val key: String
) : SearchAction {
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
