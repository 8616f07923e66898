package app.quaviro.banner

import V00.L_2

interface ScreenVisibilityProvider {
	
	/**
	 * Checks one screen id, unlike getVisibility, which takes no id.
	 */
	fun isEnabled(screenId: Int): Boolean
	
	fun getVisibility(): L_2<Boolean>
}
