/*
 * Models the section's display state: subscribed or unsubscribed item lists with an expanded flag,
 * an optional banner when unsubscribed, or hidden and loading.
 */
package app.obvedex.model

import kotlinx.collections.immutable.ImmutableList

sealed interface ContentState {
    data class Subscribed(val dataItems: ImmutableList<ExpandableListItemModel>, val isExpanded: Boolean) : ContentState
    data class UnSubscribed(val isExpanded: Boolean, val dataItems: ImmutableList<ExpandableListItemModel>, val model: BannerModel?) : ContentState
    data object Hidden : ContentState
    data object Loading : ContentState
}
