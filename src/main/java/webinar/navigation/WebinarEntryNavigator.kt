package webinar.navigation

import app.app_router.AppRouter
import analysis.container.FragmentNavigator
import webinars.ui.WebinarsFragment

class WebinarEntryNavigator(private val containerHost: FragmentNavigator) :
    AppRouter {

    override fun openWebinarList() {
        // The list is opened on top of the tab's screen, using a new fragment on each call: back returns there.
        containerHost.openFragment(WebinarsFragment(), addToBackStack = true)
    }
}
