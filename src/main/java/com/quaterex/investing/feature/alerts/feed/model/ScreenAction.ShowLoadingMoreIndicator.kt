/*
 * Declares a data-free feed-screen action as one shared object. equals only checks that the other
 * value has this type, and hashCode is a fixed constant.
 */
package com.quaterex.investing.feature.alerts.feed.model

import unnamed.FeedScreenAction

public object ShowLoadingMoreIndicator : FeedScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowLoadingMoreIndicator) return false

        return true
    }

    public override fun hashCode(): Int {
        return -1681624331
    }

    public override fun toString(): String {
        return "ShowLoadingMoreIndicator"
    }
}
