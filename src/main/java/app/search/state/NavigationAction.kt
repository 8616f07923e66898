/*
 * Defines the single navigation event, leaving the current screen.
 */
package app.search.state

sealed interface NavigationAction {
    data object NavigateBack: NavigationAction {
        /**
         * It prints as GoBack, not as NavigateBack.
         */
        override fun toString(): String { return "GoBack" }
    }
}
