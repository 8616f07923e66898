package app.quaviro.banner

import V00.f_2

abstract class BannerScreenHandler(val screen: BannerScreen) {
	
	abstract fun events(): f_2<Unit>
	
	/**
	 * Suspending, so it must be called from a coroutine or suspend function.
	 */
	abstract suspend fun refresh()
}
