/*
 * Base handler bound to one BannerScreen, exposing an event stream and a suspending refresh.
 */
package app.quaviro.banner

import kotlinx.coroutines.flow.Flow

abstract class BannerScreenHandler(val screen: BannerScreen) {
	
	abstract fun events(): Flow<Unit>
	
	abstract suspend fun refresh()
}
