/*
 * Represents a payload-free feed-screen action as a single object. equals is settled by a type
 * check, and hashCode returns one constant.
 */
package com.quaterex.investing.feature.alerts.feed.model

import unnamed.FeedScreenAction

public object SignInClicked : FeedScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInClicked) return false

        return true
    }

    public override fun hashCode(): Int {
        return -1053567925
    }

    public override fun toString(): String {
        return "SignInClicked"
    }
}
