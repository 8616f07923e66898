/*
 * Payload-free screen events; each is a singleton, so a `when` can match them by type or identity.
 */
package holdings.navigation

sealed interface WatchlistScreenEvent {

    object RetryEvent : WatchlistScreenEvent

    object RefreshEvent : WatchlistScreenEvent

    object BackEvent : WatchlistScreenEvent

    object LoadMoreEvent : WatchlistScreenEvent

    object ScrollToTopEvent : WatchlistScreenEvent

    object ReorderStartEvent : WatchlistScreenEvent

}
