/*
 * One-time navigation outcomes: login, an article by id, going back, or showing an error.
 */
package author.profile

sealed interface NavigationEvent {
    data object OpenLogin : NavigationEvent
    data class OpenArticle(val id: Long) : NavigationEvent
    data object GoBack : NavigationEvent
    data object ShowError : NavigationEvent
}
