/*
 * Sealed event set: ScreenLoad and Reload carry a Long instrument ID, and the click objects carry
 * no data.
 */
package company.profile

sealed interface ProfileEvent {

    data class ScreenLoad(val instrumentId: Long) : ProfileEvent

    data class Reload(val instrumentId: Long) : ProfileEvent

    data object SectorClicked : ProfileEvent

    data object IndustryClicked : ProfileEvent

    data class ShowWebsite(val show: Boolean) : ProfileEvent
}
