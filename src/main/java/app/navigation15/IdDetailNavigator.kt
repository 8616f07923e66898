/*
 * Opens CommentsFragment2 for the given id and language id via the fragment navigator.
 */
package app.navigation15

import analysis.container.FragmentNavigator
import app.comments.ui.CommentsFragment2

class IdDetailNavigator(private val containerHost: FragmentNavigator) {
    fun openInstrument(id: Long, langId: Int) {
        containerHost.openFragment(CommentsFragment2.newInstance(id, langId), true)
    }
}
