package app.push.notification

import analysis.container.Screen2

/**
 * Tells which push types (mmt codes) the app can open: those that name one of its screens.
 */
class Mapper {
    fun isSupportedType(mmt: Int): Boolean = Screen2.fromCode(mmt) != null
}
