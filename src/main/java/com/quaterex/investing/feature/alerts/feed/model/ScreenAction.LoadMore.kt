/*
 * Defines a field-free feed-screen action as one shared object. equals reduces to a type check,
 * and hashCode is a fixed constant for that instance.
 */
package com.quaterex.investing.feature.alerts.feed.model

import unnamed.FeedScreenAction

public object LoadMore : FeedScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadMore) return false

        return true
    }

    public override fun hashCode(): Int {
        return -1177368747
    }

    public override fun toString(): String {
        return "LoadMore"
    }
}
