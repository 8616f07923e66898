package app.callbacks4

/**
 * Opens the currency calculator (legacy screen, for the side menu).
 */
interface Certificates {
    fun open()
}
