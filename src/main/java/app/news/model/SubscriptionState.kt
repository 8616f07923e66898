/*
 * Four section states: loading, hidden, unsubscribed with optional banner, or subscribed with
 * items and expansion.
 */
package app.news.model

import kotlinx.collections.immutable.ImmutableList

sealed interface SubscriptionState {
    data class UnSubscribedState(
        val model: BannerModel? = null,
    ) : SubscriptionState

    data object HiddenState : SubscriptionState
    data class SubscribedState(val dataItems: ImmutableList<ExpandableListItem>, val isExpanded: Boolean) : SubscriptionState

    data object LoadingState : SubscriptionState
}
