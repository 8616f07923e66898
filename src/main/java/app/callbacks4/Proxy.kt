package app.callbacks4

/**
 * Opens the WelvoRo screen (legacy screen, for the side menu).
 */
interface Proxy {
    fun open()
}
