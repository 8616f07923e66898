/*
 * Declares a stateless feed-screen action as a singleton. equals only checks the type, and
 * hashCode returns a fixed constant, which keeps the two consistent for the one instance.
 */
package com.quaterex.investing.feature.alerts.feed.model

import unnamed.FeedScreenAction

public object AlertsFilterClicked : FeedScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertsFilterClicked) return false

        return true
    }

    public override fun hashCode(): Int {
        return -1698567682
    }

    public override fun toString(): String {
        return "AlertsFilterClicked"
    }
}
