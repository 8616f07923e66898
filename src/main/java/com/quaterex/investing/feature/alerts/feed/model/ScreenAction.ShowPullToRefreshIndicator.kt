/*
 * Provides a singleton feed-screen action carrying no fields. Equality needs only a matching type,
 * and the hash stays the same constant for the single instance.
 */
package com.quaterex.investing.feature.alerts.feed.model

import unnamed.FeedScreenAction

public object ShowPullToRefreshIndicator : FeedScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowPullToRefreshIndicator) return false

        return true
    }

    public override fun hashCode(): Int {
        return 142243851
    }

    public override fun toString(): String {
        return "ShowPullToRefreshIndicator"
    }
}
