package app.callbacks4

/**
 * Opens the alerts feed (AlertsFeedNavigator, for the side menu).
 */
interface Headers {
    fun open()
}
