package app.portfolio3

/**
 *  Keeps track of the navigation history: the last two screen keys and the last two component keys.
 */
class NavigationHistory {
    private val screens = mutableListOf<String?>()
    private val components = mutableListOf<String?>()

    fun lastComponent(): String? {
        return components.lastOrNull()
    }

    fun lastScreen(): String? {
        return screens.lastOrNull()
    }

    fun addComponent(componentKey: String?) {
        // Once two entries are held, the oldest is dropped before adding, so adding A, B, C leaves
        // B, C. Null keys count as entries.
        if (components.size >= 2) {
            components.removeAt(0)
        }
        components.add(componentKey)
    }


    fun addScreen(screenKey: String?) {
        if (screens.size >= 2) {
            screens.removeAt(0)
        }
        screens.add(screenKey)
    }
}
