package app.news.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Each state is a distinct UI case; only Subscribed carries list items.
 */
sealed interface SubscriptionState {
    /**
     * The banner model defaults to null when none is supplied.
     */
    data class UnSubscribed(
        val model: BannerModel? = null,
    ) : SubscriptionState

    data object Hidden : SubscriptionState
    data class Subscribed(val dataItems: ImmutableList<ExpandableListItem>, val isExpanded: Boolean) : SubscriptionState

    data object Loading : SubscriptionState
}
