package app.interstitial

import androidx.compose.runtime.Composable

/**
 * The broker LP interstitial's toolbar content: it shows nothing there. Held in an object so every
 * view creation passes the same lambda instance to the toolbar.
 */
object PlaceholderSingletons {
    private val toolbarContent: @Composable () -> Unit = {}

    fun getToolbarContent(): @Composable () -> Unit = toolbarContent
}
