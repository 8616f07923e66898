/*
 * Lists navigation effects: going back, OpenProLp, or opening an instrument by id or fair value
 * for given instrument info.
 */
package instrument.screen2

internal sealed interface NavigationEffect {
    data object GoBack : NavigationEffect
    data object OpenProLp : NavigationEffect
    data class OpenInstrument(val id: Long) : NavigationEffect
    data class OpenFairValue(val data: InstrumentInfoData) : NavigationEffect
}
