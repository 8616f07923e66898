package app.quaviro.banner

import kotlinx.coroutines.flow.StateFlow

interface ScreenVisibilityProvider {
	
	/**
	 * Checks one screen id, unlike getVisibility, which takes no id.
	 */
	fun isEnabled(screenId: Int): Boolean
	
	fun getVisibility(): StateFlow<Boolean>
}
