package app.callbacks4

/**
 * Opens the crypto pager (legacy screen, for the side menu).
 */
interface LegacyCryptoPagerRouter {
    fun open()
}
