package app.callbacks4

/**
 * Opens the fed rate monitor (legacy screen, for the side menu).
 */
interface LegacyFedRateMonitorRouter {
    fun open()
}
