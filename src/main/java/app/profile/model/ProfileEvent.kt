/*
 * Screen events: load and header click carry an instrument id, while sector and industry clicks
 * carry nothing.
 */
package app.profile.model

internal sealed interface ProfileEvent {
    data class ScreenLoad(val instrumentId: Long) : ProfileEvent
    data class HeaderClick(val instrumentId: Long) : ProfileEvent

    data object SectorClicked : ProfileEvent
    data object IndustryClicked : ProfileEvent
}
