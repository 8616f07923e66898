package app.app_router

/**
 * Opens the webinars list (WebinarEntryNavigator, on top of the current tab's screen).
 */
interface AppRouter {
    fun openWebinarList()
}
