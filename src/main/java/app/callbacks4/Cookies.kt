package app.callbacks4

/**
 * Opens the pre-market screen (legacy screen, for the side menu).
 */
interface Cookies {
    fun open()
}
