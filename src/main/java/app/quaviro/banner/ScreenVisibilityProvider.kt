package app.quaviro.banner

import kotlinx.coroutines.flow.StateFlow

interface ScreenVisibilityProvider {
	
	/**
	 * Checks one screen id, unlike visibility, which takes no id.
	 */
	fun isVisible(screenId: Int): Boolean
	
	val visibility: StateFlow<Boolean>
}
