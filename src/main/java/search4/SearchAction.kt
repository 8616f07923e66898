/*
 * User actions: clicking an event, or searching with a key string.
 */
package search4

sealed interface SearchAction {

    data class EventClicked(val event: EventModel) : SearchAction
    data class Search(val key: String) : SearchAction

}
