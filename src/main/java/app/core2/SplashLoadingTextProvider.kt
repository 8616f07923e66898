package app.core2

import common.experiments.StringResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The text the splash screen shows under its logo while the app loads: the loading term.
 */
class SplashLoadingTextProvider(private val resourceProvider: StringResourceProvider) {

    val text: Flow<String> = flow { emit(resourceProvider.getStringByKey("splash_loading")) }
}
