/*
 * Registers a Koin factory, so every request builds a new WhatsNewDeeplinkHandler from the
 * module's TypeCallback.
 */
package di12

import app.deeplink.whatsnew.WhatsNewDeeplinkHandler
import org.koin.core.module.Module
import ui.typed.TypeCallback

private fun Module.defineFactory() {
	factory {
		WhatsNewDeeplinkHandler(
			get<TypeCallback>(),
		)
	}
}

fun load(module: Module) {
	module.defineFactory()
}
