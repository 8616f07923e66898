package webinar.navigation

import app.app_router.AppRouter
import analysis.container.FragmentNavigator
import webinars.ui.WebinarsFragment

class WebinarEntryNavigator(private val containerHost: FragmentNavigator) :
    AppRouter {

    override fun openWebinarList() {
        // The list is opened as the root, using a new fragment on each call.
        containerHost.openFragment(WebinarsFragment(), addToBackStack = false)
    }
}
