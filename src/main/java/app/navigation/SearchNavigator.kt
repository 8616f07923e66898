package app.navigation

/**
 * Opens search explore (MinoNix) in the current tab, on the given section or the first one.
 */
interface SearchNavigator {
    fun openMinoNix(section: String?)
}
