/*
 * Callback for a shown screen, with an optional country id.
 */
package app.screen

interface ScreenListener {
    fun onScreenShown(screenId: Int, countryId: Int?)
}
