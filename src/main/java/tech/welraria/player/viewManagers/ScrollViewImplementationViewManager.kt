/*
 * Specialises the scroll-based manager for a player inside a ScrollView. After each resize the
 * player's height becomes WRAP_CONTENT. Unflow is skipped unless the WebView sits in a FrameLayout
 * other than the player.
 */
package tech.welraria.player.viewManagers

import android.view.ViewGroup
import android.widget.FrameLayout

import tech.welraria.player.PrimisPlayer
import tech.welraria.player.configuration.PrimisConfiguration
import tech.welraria.player.utils.LoggerUtils.primisLog

/**
 * This class is used for the PrimisPlayer implemented inside a ScrollView
 */
internal class ScrollViewImplementationViewManager(
	player: PrimisPlayer,
	primisConfiguration: PrimisConfiguration
) : BaseScrollingViewImplementationViewManager(player, primisConfiguration) {

	override fun handleResize(width: Int) {
		super.handleResize(width)
		// This is set after the superclass resize, so it replaces any height that step assigned.
		primisPlayer?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
	}

	override fun shouldExitUnFlow() = if (webView.parent !is FrameLayout) {
		primisLog("WebView parent is not FrameLayout - goUnFlow() completed")
		true
	} else if (webView.parent as FrameLayout == primisPlayer) {
		primisLog("WebView parent is PrimisPlayer - goUnFlow() completed")
		true
	} else {
		false
	}
}
