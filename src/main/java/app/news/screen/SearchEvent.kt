/*
 * Event type with a single case, which asks for search to open.
 */
package app.news.screen

sealed interface SearchEvent {

    data object OpenSearch : SearchEvent
}
