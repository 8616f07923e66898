package instrument.navigation3

import android.net.Uri

/**
 * Interface for navigating within an instrument's tabs and screens.
 */
interface InstrumentNavigator {

    /**
     * Overriding functions cannot redeclare default values, so action is null in every
     * implementation whenever callers leave it out.
     */
    @app.util2.ExposedApi
    fun openInstrument(instrumentId: Long, tabId: Int, action: String? = null)

    /**
     * Navigate to the instrument
     * @param instrumentId The instrument ID to navigate to
     */
    fun showInstrument(instrumentId: Long)

    /**
     * Navigate to an instrument with an optional action
     * @param instrumentId The instrument ID to navigate to
     */
    @app.util2.ExposedApi
    fun openInstrumentAction(instrumentId: Long, action: String?)

    /**
     * Open the instrument page with a deep link URI
     *
     * @param instrumentId The instrument ID to navigate to
     * @param deepLink The deep link URI
     */
    fun openInstrumentDeepLink(instrumentId: Long, deepLink: Uri)
}
