/*
 * Provides a singleton feed-screen action with no payload. Equality is decided by type alone, and
 * the hash is one unchanging constant.
 */
package com.quaterex.investing.feature.alerts.feed.model

import unnamed.FeedScreenAction

public object OnReloadClick : FeedScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnReloadClick) return false

        return true
    }

    public override fun hashCode(): Int {
        return 818244182
    }

    public override fun toString(): String {
        return "OnReloadClick"
    }
}
