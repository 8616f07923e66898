package faq

/**
 * Has the same cases as NavigationEvent, but is a separate type.
 */
sealed interface ScreenEvent {
    data object OnBackClicked : ScreenEvent
    data class OnUrlClicked(val url: String) : ScreenEvent
}
