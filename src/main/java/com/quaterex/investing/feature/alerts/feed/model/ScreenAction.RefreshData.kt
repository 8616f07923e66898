/*
 * Represents a stateless feed-screen action as a single object. The type check settles equals, and
 * hashCode returns the same constant every time.
 */
package com.quaterex.investing.feature.alerts.feed.model

import unnamed.FeedScreenAction

public object RefreshData : FeedScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshData) return false

        return true
    }

    public override fun hashCode(): Int {
        return -109223701
    }

    public override fun toString(): String {
        return "RefreshData"
    }
}
