package app.tracking

import logging.Logger

/**
 * Notes in the app log which screen the user opened.
 */
object ScreenLogger {
    fun logScreen(screenName: String) = Logger.tag("Screen").log(screenName)
}
