package navigation

/**
 * Told when the user leaves a screen's section for the full list it previews.
 */
fun interface NavigationListener {
    fun onNavigate()
}
