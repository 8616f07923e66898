/*
 * Describes a click on a feed item by its type, id and language id. Two clicks are equal only when
 * all three fields match.
 */
package com.quaterex.investing.feature.alerts.feed.model

import app.filter.FeedItemType
import unnamed.FeedScreenAction

public class FeedItemClicked(
    public val type: FeedItemType,
    public val id: Long,
    public val langId: Int
) : FeedScreenAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedItemClicked) return false

        if (type !== other.type) return false
        if (id != other.id) return false
        if (langId != other.langId) return false

        return true
    }

    public override fun hashCode(): Int {
        // Folds the fields together with multiplier 31. For id 5 and langId 1, the result is 961
        // times the type hash plus 156.
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + langId.hashCode()
        return result
    }

    public override fun toString(): String {
        return "FeedItemClicked(type=$type, id=$id, langId=$langId)"
    }
}
