/*
 * Declares a singleton feed-screen action with no data. Any two references are equal because the
 * type check alone decides equals, and the hash never changes.
 */
package com.quaterex.investing.feature.alerts.feed.model

import unnamed.FeedScreenAction

public object AlertsSettingsClicked : FeedScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertsSettingsClicked) return false

        return true
    }

    public override fun hashCode(): Int {
        return -688155853
    }

    public override fun toString(): String {
        return "AlertsSettingsClicked"
    }
}
