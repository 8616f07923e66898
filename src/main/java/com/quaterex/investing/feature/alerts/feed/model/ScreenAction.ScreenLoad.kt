/*
 * Defines the feed screen's own stateless action as a singleton. It is a separate type from the
 * filter screen's object of the same name, with its own constant hash.
 */
package com.quaterex.investing.feature.alerts.feed.model

import unnamed.FeedScreenAction

public object ScreenLoad : FeedScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenLoad) return false

        return true
    }

    public override fun hashCode(): Int {
        return -1900379412
    }

    public override fun toString(): String {
        return "ScreenLoad"
    }
}
