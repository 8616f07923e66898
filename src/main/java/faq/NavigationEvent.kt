package faq

/**
 * Kept apart from ScreenEvent so that screen input and navigation differ.
 */
sealed interface NavigationEvent {
    data object OnBackClicked : NavigationEvent
    data class OnUrlClicked(val url: String) : NavigationEvent
}
