package galraro

/** Where the market tabs editor goes next. */
sealed interface NavigationEvent {
    data object GoBackEvent : NavigationEvent
}
